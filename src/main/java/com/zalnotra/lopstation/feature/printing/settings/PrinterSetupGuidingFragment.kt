/*
 * Shows three setup guide cards in a horizontal list that a PagerSnapHelper settles on one card at
 * a time. A button opens the system Bluetooth settings. A skip button asks the host activity to
 * load the Bluetooth printer list in place of this fragment. The view binding exists only between
 * getLayout and onDestroyView.
 */
package com.zalnotra.lopstation.feature.printing.settings

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.databinding.FragmentPrinterSetupGuidingBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrinterSetupGuidingFragment : Hilt_PrinterSetupGuidingFragment() {

    private var _binding: FragmentPrinterSetupGuidingBinding? = null
    /**
     * Non-null accessor. It throws if read before getLayout sets the backing field or after
     * onDestroyView clears it.
     */
    private val binding get() = _binding!!

    private val guideCardAdapter by lazy { GuideCardAdapter() }

    companion object {
        const val TAG = "PrinterSetupGuiding"

        fun newInstance(): PrinterSetupGuidingFragment {
            return PrinterSetupGuidingFragment()
        }
    }

    override fun getLayout(container: ViewGroup?): View {
        // Inflated without attaching to container; the returned root is handed back to the base
        // class, which owns placing it.
        _binding = FragmentPrinterSetupGuidingBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    private fun setupViews() {
        // The card texts come from string resources, which need an attached fragment. That is why
        // the list is built here and not when the field is initialized.
        val items = listOf(
            GuideInfo(0, getString(R.string.printer_guide_1)),
            GuideInfo(1, getString(R.string.printer_guide_2)),
            GuideInfo(2, getString(R.string.printer_guide_3))
        )
        with(binding) {

            rvGuideCard.run {
                layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                adapter = guideCardAdapter
            }
            // bind snap helper
            val snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(rvGuideCard)

            guideCardAdapter.submitList(items)

            btnOpenSettings.setOnClickListener {
                startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
            }
            // The cast requires PrinterSettingsActivity as the host; any other host makes the
            // click throw instead of switching to the printer list.
            btnSkip.setOnClickListener {
                (activity as PrinterSettingsActivity).bluetoothPrintersList()
            }
        }

    }
}
