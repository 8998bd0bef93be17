/*
 * Builds a vertical compound view from an inflated binding that holds a title text, a spinner and
 * a second text view, all styled from XML attributes. The constructors read the attributes into
 * fields first, then inflate the layout and apply those fields once in onBindView. Later setters
 * change the views directly. Callers fill the spinner through bindSpinnerList or
 * bindCountrySpinnerList and read the choice back through getSelectString and getSelectedPosition.
 */
package com.zalnotra.lopstation.uikit

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.databinding.SpinnerViewBinding
import com.zalnotra.lopstation.util.setOnItemSelected

class SpinnerView : LinearLayout {
    /**
     * Marks an id field as unset, since a real resource id is never 0.
     */
    private val DEFAULT_VALUE = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    /**
     * Every constructor ends here, and the attributes have to be read before initView because
     * onBindView applies the fields only once.
     */
    constructor(context: Context, attributeSet: AttributeSet?, attr: Int) : super(context, attributeSet, attr) {
        retrieveAttributes(context, attributeSet)
        initView()
    }

    private lateinit var binding: SpinnerViewBinding
    private var title: String? = null
    private var toastText: String? = null
    private var promptText: String? = null

    // Attributes
    private var titleId = DEFAULT_VALUE
    /**
     * These initializers run before the constructor body, so they only hold defaults until
     * retrieveAttributes replaces them, using the same fallbacks.
     */
    private var titleColor: Int = ContextCompat.getColor(context, R.color.second_color)
    private var titleSize: Float = resources.getDimension(R.dimen.text_size_14)
    private var toastTextColor: Int = ContextCompat.getColor(context, R.color.third_color)
    private var toastTextId = DEFAULT_VALUE
    private var toastTextSize: Float = resources.getDimension(R.dimen.text_size_12)
    private var spinnerBackground = R.drawable.vh_border_bg
    private var spinnerHigh: Float = resources.getDimension(R.dimen.height_44)
    private var promptTextId = DEFAULT_VALUE

    private fun getSpinnerArrayAdapter(list: List<String>): ArrayAdapter<String> {
        return ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, list)
    }

    private fun initView() {
        // This form of inflate adds the layout's views to this LinearLayout as children.
        binding = SpinnerViewBinding.inflate(LayoutInflater.from(context), this)
        binding.spinnerView.onItemSelectedListener

        orientation = VERTICAL
        onBindView()
    }

    /**
     * Each text uses its resource id when one was set and otherwise the literal string. An empty
     * or missing title or toast text hides that view with GONE, so it takes no space.
     */
    private fun onBindView() {
        if (titleId == DEFAULT_VALUE) {
            if (title.isNullOrEmpty()) {
                binding.textView.visibility = View.GONE
            } else {
                binding.textView.visibility = View.VISIBLE
                binding.textView.text = title
            }
        } else {
            binding.textView.visibility = View.VISIBLE
            binding.textView.setText(titleId)
        }

        if (toastTextId == DEFAULT_VALUE) {
            if (toastText.isNullOrEmpty()) {
                binding.toastTextView.visibility = View.GONE
            } else {
                binding.toastTextView.visibility = View.VISIBLE
                binding.toastTextView.text = toastText
            }
        } else {
            binding.toastTextView.visibility = View.VISIBLE
            binding.toastTextView.setHint(toastTextId)
        }

        if (promptTextId == DEFAULT_VALUE) {
            binding.spinnerView.prompt = promptText
        } else {
            binding.spinnerView.setPromptId(promptTextId)
        }

        binding.textView.setTextColor(titleColor)
        // getDimension returns pixels, so sizes are applied with COMPLEX_UNIT_PX to avoid scaling
        // them a second time.
        binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
        binding.toastTextView.setHintTextColor(toastTextColor)
        binding.toastTextView.setTextColor(toastTextColor)
        binding.toastTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, toastTextSize)
        binding.spinnerView.setBackgroundResource(spinnerBackground)

        val layoutParams = binding.spinnerView.layoutParams
        layoutParams.height = spinnerHigh.toInt()
    }

    private fun retrieveAttributes(context: Context, attributeSet: AttributeSet?) {
        // The indexes below are positions in R.styleable.SpinnerView. After recycle the TypedArray
        // must not be read.
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.SpinnerView, 0, 0)

        // getResourceId returns DEFAULT_VALUE unless the attribute is a resource reference. A
        // reference fills titleId and leaves title null, while plain text leaves titleId at 0 and
        // fills title.
        titleId = typedArray.getResourceId(3, DEFAULT_VALUE)
        if (typedArray.getResourceId(3, DEFAULT_VALUE) == DEFAULT_VALUE) {
            title = typedArray.getString(3)
        }

        toastTextId = typedArray.getResourceId(6, DEFAULT_VALUE)
        if (typedArray.getResourceId(6, DEFAULT_VALUE) == DEFAULT_VALUE) {
            toastText = typedArray.getString(6)
        }

        titleColor = typedArray.getColor(4, ContextCompat.getColor(context, R.color.second_color))
        titleSize = typedArray.getDimension(5, resources.getDimension(R.dimen.text_size_14))
        toastTextColor = typedArray.getColor(7, ContextCompat.getColor(context, R.color.third_color))
        toastTextSize = typedArray.getDimension(8, resources.getDimension(R.dimen.text_size_12))
        spinnerBackground = typedArray.getResourceId(0, R.drawable.vh_border_bg)
        spinnerHigh = typedArray.getDimension(1, resources.getDimension(R.dimen.height_44))
        promptTextId = typedArray.getResourceId(2, DEFAULT_VALUE)
        if (typedArray.getResourceId(2, DEFAULT_VALUE) == DEFAULT_VALUE) {
            promptText = typedArray.getString(2)
        }
        typedArray.recycle()
    }

    /**
     * Installs a new adapter each call and selects position in it; hintEnabled is passed to
     * CountryArrayAdapter unchanged.
     */
    fun bindCountrySpinnerList(countries: List<String>, @DrawableRes flags: List<Int>, position: Int, hintEnabled: Boolean = false) {
        val spinner = binding.spinnerView
        val adapter = CountryArrayAdapter(spinner.context, countries, flags, hintEnabled)
        spinner.adapter = adapter
        spinner.setSelection(position)
    }

    fun bindSpinnerList(list: List<String>, position: Int) {
        val adapter = getSpinnerArrayAdapter(list)
        // The same dropdown item layout serves both the closed spinner and its open list.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerView.adapter = adapter
        binding.spinnerView.setSelection(position)
    }

    fun disableFirstPosition() {
        val spinner = binding.spinnerView
        // Only position 0 with a non-null view is recolored black, and other positions keep their
        // styling.
        spinner.setOnItemSelected { position, _, v ->
            if (position == 0 && v != null) {
                v.setTextColor(resources.getColor(R.color.black_color, null))
            }
        }
    }

    /**
     * Returns "" rather than null when nothing is selected, for example before any list is bound.
     */
    fun getSelectString(): String = binding.spinnerView.selectedItem?.toString() ?: ""

    fun getSelectedPosition(): Int = binding.spinnerView.selectedItemPosition

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Forwarding the flag disables the inner spinner as well as this container.
        binding.spinnerView.isEnabled = enabled
    }

    fun setOnItemSelectedListener(listener: AdapterView.OnItemSelectedListener) {
        // Replaces any listener previously assigned to the inner spinner.
        binding.spinnerView.onItemSelectedListener = listener
    }

    fun setSelectPosition(pos: Int) {
        binding.spinnerView.setSelection(pos)
    }

    fun setSpinnerBackground(resId: Int) {
        binding.spinnerView.setBackgroundResource(resId)
    }

    /**
     * These setters take literal text only. An empty title, or for setTitle a null one, hides the
     * view just as a missing attribute does.
     */
    fun setTitle(title: String?) {
        val textView = binding.textView
        if (title.isNullOrEmpty()) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
            textView.text = title
        }
    }

    fun setToastText(toastText: String) {
        val toastTextView = binding.toastTextView
        if (toastText.isEmpty()) {
            toastTextView.visibility = View.GONE
        } else {
            toastTextView.visibility = View.VISIBLE
            toastTextView.text = toastText
        }
    }
}
