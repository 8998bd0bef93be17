/*
 * Turns six single-character fields into one code entry: focus moves forward on any released key
 * and back on delete, and the joined code is reported whenever the last field changes. The
 * constructor inflates the layout and passes each field through addNextFocus. It then watches only
 * the sixth field. otp joins all six texts, strips spaces and gives null if fewer than six
 * characters remain. Nothing is reported until setOnTextChangedListener has stored a listener.
 */
package com.zalnotra.lopstation.uikit

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.databinding.ViewOtpCodeBinding

class OTPEditText : ConstraintLayout {

    private val tv1: EditText
    private val tv2: EditText
    private val tv3: EditText
    private val tv4: EditText
    private val tv5: EditText
    private val tv6: EditText

    constructor(context: Context) : this(context, null)

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    constructor (context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val binding = ViewOtpCodeBinding.inflate(LayoutInflater.from(context), this)
        tv1 = addNextFocus(binding.text1)
        tv2 = addNextFocus(binding.text2)
        tv3 = addNextFocus(binding.text3)
        tv4 = addNextFocus(binding.text4)
        tv5 = addNextFocus(binding.text5)
        tv6 = addNextFocus(binding.text6)
        // Only the sixth field is watched, so edits in fields one to five notify nobody until the
        // sixth field changes.
        tv6.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // listener is read when the change happens, so a listener set after construction
                // still gets later changes.
                listener?.invoke(otp)
            }

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {

            }

        })
    }

    /**
     * Returns the same field so the constructor can assign it in one step; the key lambda reads
     * tv1 to tv6 only when a key arrives, after all six are assigned.
     */
    private fun addNextFocus(editText: EditText): EditText {
        editText.setOnKeyListener { view, keyCode, event ->
            if (event.action != KeyEvent.ACTION_UP) {
                // Acting only on key-up means one press and release moves focus once, not twice.
                return@setOnKeyListener false
            }
            // Delete clears the current field and then focuses the previous one; text1 has no
            // earlier field, so focus stays there.
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                val text = view as? EditText
                text?.text?.clear()
                when (editText.id) {
                    R.id.text2 -> tv1.requestFocus()
                    R.id.text3 -> tv2.requestFocus()
                    R.id.text4 -> tv3.requestFocus()
                    R.id.text5 -> tv4.requestFocus()
                    R.id.text6 -> tv5.requestFocus()
                }
            } else {
                // Any other key moves focus forward; text6 has no case here, so focus stays on the
                // last field.
                when (editText.id) {
                    R.id.text1 -> tv2.requestFocus()
                    R.id.text2 -> tv3.requestFocus()
                    R.id.text3 -> tv4.requestFocus()
                    R.id.text4 -> tv5.requestFocus()
                    R.id.text5 -> tv6.requestFocus()
                }
            }
            // Returning false lets the field still handle the key itself, so typed characters and
            // deletions reach its text.
            return@setOnKeyListener false
        }
        return editText
    }

    val otp: String?
        get() {
            var text = ""
            text += tv1.text
            text += tv2.text
            text += tv3.text
            text += tv4.text
            text += tv5.text
            text += tv6.text
            text = text.replace(" ", "")
            // For example, "12", " 3", "4", "5", "6" joins to "12 3456", becomes "123456" with
            // length 6 and is returned; "12345" gives null.
            return if (text.length >= 6) text else null
        }

    private var listener: ((code: String?) -> Unit)? = null

    fun setOnTextChangedListener(listener: (code: String?) -> Unit) {
        this.listener = listener
    }

}
