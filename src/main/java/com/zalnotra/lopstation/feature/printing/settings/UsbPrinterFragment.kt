/*
 * Lets the user connect a USB printer through the injected PrinterHelper. onResume looks up a USB
 * printer and shows its name. The connect button either disconnects or starts a connection,
 * depending on PrinterHelper.isConnected(). Connection results arrive through a listener and set a
 * toast and the button label, while disconnecting resets the label at once. Scanning on every
 * onResume refreshes the name whenever the fragment returns to the foreground.
 */
package com.zalnotra.lopstation.feature.printing.settings

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.databinding.FragmentUsbPrinterBinding
import com.zalnotra.lopstation.util.printer.PrinterConnectionType
import com.zalnotra.lopstation.util.printer.PrinterHelper
import com.zalnotra.lopstation.util.showToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.posprinter.IDeviceConnection

@AndroidEntryPoint
class UsbPrinterFragment : Hilt_UsbPrinterFragment() {
    private var _binding: FragmentUsbPrinterBinding? = null
    /**
     * Valid only from getLayout until onDestroyView. The connection callbacks use _binding
     * directly instead, because they may run after the view is gone.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var printerHelper: PrinterHelper

    companion object {
        const val TAG = "UsbPrinterFragment"

        fun newInstance(): UsbPrinterFragment {
            return UsbPrinterFragment()
        }
    }

    override fun getLayout(container: ViewGroup?): View {
        _binding = FragmentUsbPrinterBinding.inflate(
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

    /**
     * onResume comes after onViewCreated, so the binding is already set when scanUsbPrinter reads
     * it.
     */
    override fun onResume() {
        super.onResume()
        scanUsbPrinter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnConnect.setOnClickListener {
            // The helper's connection state picks the action, not the current button text.
            if (printerHelper.isConnected()) {
                disconnectPrinter()
            } else {
                connectPrinter()
            }
        }
    }

    private fun connectPrinter() {
        // Looks the printer up again instead of reusing the scan result. When none is found,
        // nothing happens and no toast is shown.
        printerHelper.getUsbPrinter()?.let {
            printerHelper.connectPrinter(
                PrinterConnectionType.USB,
                it.deviceName, object :
                    PrinterHelper.PrinterConnectionListener {
                    // These callbacks skip the toast and label when the result arrives after the
                    // fragment is detached or its view is destroyed.
                    override fun onConnectFailed(error: String?) {
                        val ctx = context ?: return
                        ctx.showToast(ctx.getString(R.string.printer_connect_failed) + "\n" + error)
                        _binding?.btnConnect?.setText(R.string.connect)
                    }

                    override fun onConnectSuccess(connection: IDeviceConnection?) {
                        val ctx = context ?: return
                        ctx.showToast(ctx.getString(R.string.printer_connect_success))
                        _binding?.btnConnect?.setText(R.string.disconnect)
                    }
                })
        }
    }

    private fun disconnectPrinter() {
        printerHelper.disconnectPrinter()
        binding.btnConnect.setText(R.string.connect)
    }

    @SuppressLint("SetTextI18n")
    private fun scanUsbPrinter() {
        // When a printer is found, shows its product name and device name; otherwise shows the
        // not-found text. The connect button label is left as it is in both cases.
        printerHelper.getUsbPrinter()?.also {
            binding.tvPrinterName.text = it.productName + ": " + it.deviceName
        } ?: run {
            binding.tvPrinterName.setText(R.string.no_printer_found)
        }
    }
}
