/*
 * Lists Bluetooth devices so the user can pick a printer, and saves the choice through
 * PrinterPrefs. When the view is created, it registers a receiver for discovery and
 * location-provider broadcasts and asks for permissions. Once permissions are granted, it checks
 * that location is on, and then setBluetooth either asks the user to enable Bluetooth or calls
 * searchDevices. searchDevices fills the shared devices list with bonded devices and starts
 * discovery, and each ACTION_FOUND broadcast adds an unbonded device. After every change the list
 * is re-sorted so the saved printer comes first, and it is handed to the adapter again.
 */
package com.zalnotra.lopstation.feature.printing.settings

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.databinding.FragmentPrinterListBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PrinterListFragment : Hilt_PrinterListFragment() {

    private var _binding: FragmentPrinterListBinding? = null
    /**
     * Only valid between getLayout and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: BtAdapter

    @Inject
    lateinit var printerPrefs: PrinterPrefs
    /**
     * Written by the receiver and by searchDevices, and read by position in the item click
     * handler.
     */
    private val devices: MutableList<BtAdapter.Bean> = ArrayList()
    private val deviceScanningReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        @SuppressLint("MissingPermission", "NotifyDataSetChanged")
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.getAction()) {
                BluetoothDevice.ACTION_FOUND -> { // 发现设备
                    // The extra is expected on every ACTION_FOUND broadcast; if it is missing, the
                    // !! throws.
                    val device =
                        intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)!!
                    // 已绑定的设备，前面已经添加显示了，这里不再显示
                    if (device.getBondState() != BluetoothDevice.BOND_BONDED && !deviceIsExist(
                            device.getAddress()
                        )
                    ) {
                        // 添加到列表
                        devices.add(
                            BtAdapter.Bean(
                                false,
                                if (device.getName() == null) "None" else device.getName(),
                                device.getAddress()
                            )
                        )
                        if (devices.size > 1) {
                            // compareValues on Booleans puts false before true, so the entry whose
                            // mac equals the saved printer moves to the front; with saved "B", [A,
                            // B] becomes [B, A], and the sort keeps the order of the other
                            // entries.
                            devices.sortWith { o, o2 -> compareValues(o.mac!=printerPrefs.getSelectedPrinter() , o2.mac != printerPrefs.getSelectedPrinter()) }
                        }
                        binding.headerTv.text = getString(R.string.all_devices_d, devices.size)
                        //通知适配器数据改变
                        requireActivity().runOnUiThread { adapter.refresh(devices) }
                    }
                }

                // Location providers changed; as soon as GPS or network location is on, the flow
                // goes on to the Bluetooth check.
                GPS_ACTION -> {
                    val gpsOpen = isGpsOpen()
                    if (gpsOpen) { // GPS打开
                        setBluetooth() // 查看蓝牙有没有打开
                    }
                }
            }
        }
    }

    // 检查蓝牙权限
    private fun checkAndRequestPermissions(action: () -> Unit) {
        // The outcome arrives in requestPermissionLauncher's callback, which drives the GPS and
        // Bluetooth steps.
        requestPermissionLauncher.launch(permissions())
    }

    /**
     * Lazy, so the system service is looked up only on first use, when the fragment is attached
     * and requireActivity can succeed.
     */
    private val bluetoothAdapter: BluetoothAdapter by lazy {
        (requireActivity().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    }

    /**
     * 判断设备是否已经添加
     *
     * @param mac 设备mac
     * @return true：已添加，false：未添加
     */
    private fun deviceIsExist(mac: String): Boolean {
        for (bean in devices) {
            if (bean.mac == mac) return true
        }
        return false
    }

    private fun isGpsOpen(): Boolean {
        val locationManager: LocationManager =
            requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps: Boolean =
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network: Boolean =
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // Either provider counts as location being on.
        return gps || network
    }

    // 判断蓝牙权限
    private fun isPermissionsGranted(): Boolean {
        // Before Android M, permissions are granted at install time, so the check always passes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissions: Array<String> = permissions()
            for (p in permissions) {
                val result: Int =
                    ContextCompat.checkSelfPermission(requireContext(), p)
                if (result != PackageManager.PERMISSION_GRANTED) return false
            }
        }
        return true
    }

    // 打开GPS
    private fun openGPS() {
        val intent =
            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * Handles the answer to the enable-Bluetooth prompt; on RESULT_OK, the same location check
     * runs before scanning, and any other result shows a toast.
     */
    private val launcher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val gpsOpen = isGpsOpen()
                    if (!gpsOpen) {
                        openGPS()
                    } else {
                        setBluetooth()
                    }
                } else {
                    setBluetooth()
                }
            } else {
                Toast.makeText(
                    requireContext(),
                    R.string.printer_permission_request_failed,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    /**
     * Re-checks every permission instead of reading the result map, so the flow continues only if
     * all of them are granted; if any is denied, nothing more happens.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions())
        { perms ->
            if (isPermissionsGranted()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val gpsOpen = isGpsOpen()
                    if (!gpsOpen) {
                        openGPS()
                    } else {
                        setBluetooth()
                    }
                } else {
                    setBluetooth()
                }
            }
        }

    /**
     * Android 12 (S) adds runtime Bluetooth permissions, while older releases need only the
     * location permissions for discovery.
     */
    private fun permissions() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_ADVERTISE
        )
    } else {
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }


    /**
     * Time of the last setBluetooth call that went through; 0 lets the first call pass.
     */
    private var lastTime = 0L

    // 检查蓝牙是否打开
    private fun setBluetooth() { // 双击检测，防止tips弹出过多
        val currentTime = System.currentTimeMillis()
        // Calls less than 1000 ms apart are ignored; for example, calls at 5000 and 5400 ms run
        // only the first. Both the GPS broadcast and the permission callback can get here.
        if (currentTime - lastTime < 1000) return
        lastTime = currentTime

        if (!bluetoothAdapter.isEnabled) { // 弹窗提醒用户打开
            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            // The user's answer is handled by launcher.
            launcher.launch(enableBtIntent)
        } else {
            searchDevices()
        }
    }

    @SuppressLint("MissingPermission")
    private fun searchDevices() {
        // 清空设备列表
        devices.clear()
        // Bonded devices are listed first and marked with true, before discovery starts.
        val bondedDevices: Set<BluetoothDevice> = bluetoothAdapter.getBondedDevices()

        for (deviceIterator in bondedDevices) {
            val device = deviceIterator

            // 未绑定的设备，在扫描到时再显示
            devices.add(
                BtAdapter.Bean(
                    true,
                    if (device.getName() == null) "None" else device.getName(),
                    device.getAddress()
                )
            )
            if (devices.size > 1) {
                devices.sortWith { o, o2 -> compareValues(o.mac!=printerPrefs.getSelectedPrinter() , o2.mac != printerPrefs.getSelectedPrinter()) }
            }
            binding.headerTv.text = getString(R.string.all_devices_d, devices.size)
        }
        requireActivity().runOnUiThread {
            adapter.refresh(devices)
        }

        // 判断当前是否正在搜索蓝牙
        if (bluetoothAdapter.isDiscovering) {
            bluetoothAdapter.cancelDiscovery()
        }
        // 搜索蓝牙
        lifecycleScope.launch {
            // Waits briefly after cancelling before starting again; the coroutine is tied to the
            // fragment lifecycle, so it is dropped if the fragment is destroyed first.
            delay(300)
            bluetoothAdapter.startDiscovery()
        }
    }

    companion object {
        private const val GPS_ACTION = "android.location.PROVIDERS_CHANGED"
        const val TAG = "PrinterListFragment"

        fun newInstance(): PrinterListFragment {
            return PrinterListFragment()
        }
    }

    override fun getLayout(container: ViewGroup?): View {
        // Sets _binding, which the binding getter and every view access depend on.
        _binding = FragmentPrinterListBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters before _binding is cleared, so no later broadcast can reach the null
        // binding.
        requireContext().unregisterReceiver(deviceScanningReceiver)
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //初始化适配器对象
        adapter = BtAdapter(requireContext(), printerPrefs)

        // 注册广播接收蓝牙发现信息
        val intentFilter = IntentFilter()
        intentFilter.addAction(BluetoothDevice.ACTION_FOUND) // 用BroadcastReceiver来取得搜索结果
        intentFilter.addAction(GPS_ACTION) // gps打开广播
        requireActivity().registerReceiver(deviceScanningReceiver, intentFilter)

        checkAndRequestPermissions {
            searchDevices()
        }

        // Saves the clicked device's MAC and redraws all rows; the list is not re-sorted until the
        // next scan or found device.
        adapter.itemClick = { pos ->
            val b = devices[pos]
            Toast.makeText(
                requireContext(),
                getString(R.string.select_printer_label, b.name, b.mac),
                Toast.LENGTH_SHORT
            ).show()
            printerPrefs.selectPrinter(devices[pos].mac)
            binding.deviceListRcv.adapter?.notifyDataSetChanged()
        }

        // The adapter is attached after itemClick is set, so the handler is already in place when
        // clicks arrive.
        binding.deviceListRcv.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@PrinterListFragment.adapter
        }
    }
}
