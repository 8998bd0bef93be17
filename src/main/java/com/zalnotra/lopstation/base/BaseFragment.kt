/*
 * Base fragment that lets subclasses build their own root view through getLayout and gives them
 * the same showLoading and hideLoading pair as BaseActivity, backed by a ProgressDialog tied to
 * the hosting activity.
 */
package com.zalnotra.lopstation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.uikit.ProgressDialog
import com.zalnotra.lopstation.uikit.ScreenUtils

abstract class BaseFragment : Fragment() {
    private var progressDialog: ProgressDialog? = null

    private fun createProgressDialog(): AlertDialog {
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(
            ProgressBar(requireContext()).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                val padding = ScreenUtils.dp2px(context, 16f)
                setPadding(padding, padding, padding, padding)
            }
        )
        return builder.create()
    }

    /**
     * Called from onCreateView with the parent container; the returned view becomes the fragment's
     * root.
     */
    abstract fun getLayout(container: ViewGroup?): View

    fun hideLoading() {
        progressDialog?.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return getLayout(container)
    }

    /**
     * requireActivity throws when the fragment is not attached, so call this only while attached;
     * any earlier dialog is dismissed first.
     */
    fun showLoading(message: String = getString(R.string.loading)) {
        progressDialog?.dismiss()
        progressDialog = ProgressDialog(requireActivity(), message).apply {
            show()
        }
    }
}
