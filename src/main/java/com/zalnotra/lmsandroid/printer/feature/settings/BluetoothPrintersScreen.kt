/*
 * Shows a Compose list of Bluetooth printers: bonded devices come from the adapter, and unbonded
 * ones are added as discovery finds them. The saved printer is sorted to the top. On first
 * composition the screen asks for permissions. The result handler checks location services, and
 * setBluetooth then either asks to turn Bluetooth on or calls searchDevices, which rebuilds the
 * list and restarts discovery. A broadcast receiver appends found devices and re-runs setBluetooth
 * when location is switched on. printersState and selectedPrinterState are shared by all these
 * paths, and the file-level lastTimeCheckBluetooth throttles setBluetooth.
 */
package com.zalnotra.lmsandroid.printer.feature.settings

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
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.provider.Settings
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresPermission
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.zalnotra.lmsandroid.printer.R
import com.zalnotra.lmsandroid.printer.data.PrinterPrefs
import com.zalnotra.lmsandroid.printer.feature.settings.ui.PrinterItem
import com.zalnotra.lmsandroid.printer.utils.PrinterHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The receiver listens for this along with ACTION_FOUND, so that turning location on after openGPS
 * resumes the scan without user action.
 */
private const val GPS_ACTION = LocationManager.PROVIDERS_CHANGED_ACTION

/**
 * This is shared by every instance of the screen and holds epoch milliseconds. Its starting value
 * of 0 means the first setBluetooth call is never throttled.
 */
private var lastTimeCheckBluetooth: Long = 0L

/**
 * onPrinterSelected receives the tapped MAC and, as its second argument, isSelected: whether that
 * printer was already the connected, selected one.
 */
@Composable
fun BluetoothPrintersScreen(
    printerPrefs: PrinterPrefs,
    printerHelper: PrinterHelper,
    onPrinterSelected: (mac: String, fromDevice: Boolean) -> Unit,
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // The remembered factory is stable across recompositions, and the adapter lookup only runs
    // when a handler first reads `.value`.
    val bluetoothAdapter = lazy(remember(context) { { bluetoothAdapterOf(context) } })

    // This starts from the saved preference. Later it changes through the PRINTER_MAC listener or
    // a row click.
    val selectedPrinterState = remember { mutableStateOf<String?>(printerPrefs.getSelectedPrinter()) }
    val printersState = remember { mutableStateOf(listOf<PrinterBean>()) }

    val enableBluetoothLauncher: ManagedActivityResultLauncher<Intent, ActivityResult> =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult(),
            onResult = handleEnableBluetoothResult(
                context = context,
                bluetoothAdapter = bluetoothAdapter,
                coroutineScope = coroutineScope,
                prefs = printerPrefs,
                printers = printersState
            ),
        )

    // The receiver is remembered so that the same instance is registered and later unregistered by
    // the DisposableEffect.
    val mReceiver = remember {
        object : BroadcastReceiver() {
            @SuppressLint("MissingPermission", "NotifyDataSetChanged")
            override fun onReceive(receiverContext: Context, intent: Intent) {
                val action = intent.action
                when (action) {
                    BluetoothDevice.ACTION_FOUND -> {
                        val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                        // Bonded devices are skipped because searchDevices already lists them from
                        // bondedDevices.
                        if (device != null && device.bondState != BluetoothDevice.BOND_BONDED) {
                            // Discovery can report the same device more than once, so entries are
                            // deduplicated by MAC.
                            val foundItem = printersState.value.indexOfFirst { it.mac == device.address }
                            if (foundItem == -1) {
                                val updated = printersState.value.toMutableList().apply {
                                    add(
                                        PrinterBean(
                                            isMatching = false,
                                            name = device.name ?: "None",
                                            mac = device.address,
                                        )
                                    )
                                    if (size > 1) {
                                        // Sorting on a Boolean puts false before true, so the
                                        // saved printer moves to the front. The sort is stable, so
                                        // the other entries keep their arrival order. For example,
                                        // [A, B(saved)] has keys [true, false] and becomes [B, A].
                                        sortBy { printerBean -> printerBean.mac != printerPrefs.getSelectedPrinter() }
                                    }
                                }
                                // A new list is assigned rather than the old one mutated, so
                                // Compose sees a changed state value and recomposes.
                                printersState.value = updated
                            }
                        }
                    }
                    GPS_ACTION -> {
                        // The provider-change broadcast also fires when location is turned off, so
                        // the scan only resumes when a provider is enabled.
                        if (isGpsOpen(context)) {
                            setBluetooth(
                                context = context,
                                bluetoothLauncher = enableBluetoothLauncher,
                                coroutineScope = coroutineScope,
                                bluetoothAdapterLazy = bluetoothAdapter,
                                prefs = printerPrefs,
                                printers = printersState,
                            )
                        }
                    }
                }
            }
        }
    }

    val permissionsLauncher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            onResult = handlePermissionsResult(
                context = context,
                enableBluetoothLauncher = enableBluetoothLauncher,
                coroutineScope = coroutineScope,
                bluetoothAdapter = bluetoothAdapter,
                prefs = printerPrefs,
                printers = printersState
            ),
        )

    // This reacts only to the PRINTER_MAC key. A null SharedPreferences clears the selection to
    // null.
    fun onPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        when (key) {
            "PRINTER_MAC" -> {
                selectedPrinterState.value = sharedPreferences?.getString("PRINTER_MAC", "")
            }
        }
    }

    // Because the key is Unit, this runs once each time the screen enters composition. The
    // permission request starts the whole chain of permission, location, enable and search.
    DisposableEffect(Unit) {
        permissionsLauncher.launch(permissions())

        val filter = IntentFilter().apply {
            addAction(BluetoothDevice.ACTION_FOUND)
            addAction(GPS_ACTION)
        }
        ContextCompat.registerReceiver(
            context,
            mReceiver,
            filter,
            ContextCompat.RECEIVER_EXPORTED,
        )

        // The listener is kept in a local value so the same instance can be unregistered in
        // onDispose.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener(::onPreferenceChanged)
        printerPrefs.registerPreferencesChangeListener(listener)

        onDispose {
            context.unregisterReceiver(mReceiver)
            printerPrefs.unregisterPreferencesChangeListener(listener)
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The count covers both bonded and discovered entries.
        Text(
            text = stringResource(R.string.all_devices_d, printersState.value.size),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 16.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h6,
        )

        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
        ) {
            items(printersState.value) { printer ->
                val isSelected = printerHelper.isConnected() && printer.mac == selectedPrinterState.value
                val printerClick = remember(isSelected, printerPrefs, printer, onPrinterSelected) {
                    {
                        // Tapping an unselected printer marks it locally at once. Tapping the
                        // selected one leaves the state as it is and reports true to the callback.
                        if (!isSelected) {
                            selectedPrinterState.value = printer.mac
                        }
                        onPrinterSelected(printer.mac, isSelected)
                    }
                }
                PrinterItem(printer, isSelected, printerClick)
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

/**
 * Location counts as on when either the GPS or the network provider is enabled.
 */
private fun isGpsOpen(context: Context): Boolean {
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // 通过GPS卫星定位，定位级别可以精确到街（通过24颗卫星定位，在室外和空旷的地方定位准确、速度快）
    val gps: Boolean = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    // 通过WLAN或移动网络(3G/2G)确定的位置（也称作AGPS，辅助GPS定位。主要用于在室内或遮盖物（建筑群或茂密的深林等）密集的地方定位）
    val network: Boolean = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    return gps || network
}

private fun bluetoothAdapterOf(context: Context): BluetoothAdapter =
    (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter

/**
 * When the user accepts the enable request, the handler either sends them to location settings or,
 * if the adapter is now on, starts the search. A refusal only shows a toast. After openGPS, the
 * provider broadcast resumes the flow.
 */
private fun handleEnableBluetoothResult(
    context: Context,
    bluetoothAdapter: Lazy<BluetoothAdapter>,
    coroutineScope: CoroutineScope,
    prefs: PrinterPrefs,
    printers: MutableState<List<PrinterBean>>,
): (result: ActivityResult) -> Unit = { result ->
    if (result.resultCode == Activity.RESULT_OK) {
        if (SDK_INT >= Build.VERSION_CODES.M && !isGpsOpen(context)) {
            openGPS(context)
        } else if (bluetoothAdapter.value.isEnabled) {
            searchDevices(
                coroutineScope = coroutineScope,
                bluetoothAdapterLazy = bluetoothAdapter,
                prefs = prefs,
                printers = printers,
            )
        }
    } else {
        Toast.makeText(context, R.string.printer_permission_request_failed, Toast.LENGTH_SHORT).show()
    }
}

/**
 * The handler ignores the result map and re-checks every permission itself. If any is denied,
 * nothing further happens and the list stays empty.
 */
private fun handlePermissionsResult(
    context: Context,
    enableBluetoothLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    coroutineScope: CoroutineScope,
    bluetoothAdapter: Lazy<BluetoothAdapter>,
    prefs: PrinterPrefs,
    printers: MutableState<List<PrinterBean>>,
): (result: Map<String, Boolean>) -> Unit = {
    if (isPermissionsGranted(context)) {
        if (SDK_INT >= Build.VERSION_CODES.M && !isGpsOpen(context)) {
            openGPS(context)
        } else {
            setBluetooth(
                context = context,
                bluetoothLauncher = enableBluetoothLauncher,
                coroutineScope = coroutineScope,
                bluetoothAdapterLazy = bluetoothAdapter,
                prefs = prefs,
                printers = printers,
            )
        }
    }
}

private fun openGPS(context: Context) {
    // FLAG_ACTIVITY_NEW_TASK is needed because the context passed in is not required to be an
    // Activity.
    context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

@RequiresPermission(Manifest.permission.BLUETOOTH_CONNECT)
private fun searchDevices(
    coroutineScope: CoroutineScope,
    bluetoothAdapterLazy: Lazy<BluetoothAdapter>,
    prefs: PrinterPrefs,
    printers: MutableState<List<PrinterBean>>,
) {
    // The list is rebuilt from bonded devices only, marked with isMatching true.
    val temp = mutableListOf<PrinterBean>()
    val pairedDevices: Set<BluetoothDevice> = bluetoothAdapterLazy.value.bondedDevices
    for (each in pairedDevices) {
        temp.add(
            PrinterBean(
                isMatching = true,
                name = each.name ?: "None",
                mac = each.address,
            )
        )

        // The list is re-sorted after every insertion, which gives the same order as one final
        // sort. For example, with saved printer B, [A, B] sorts to [B, A].
        if (temp.size > 1) {
            temp.sortWith(
                Comparator { o1, o2 ->
                    val oh1 = o1?.mac != prefs.getSelectedPrinter()
                    val oh2 = o2?.mac != prefs.getSelectedPrinter()
                    oh1.compareTo(oh2)
                }
            )
        }
    }

    // Replacing the list drops any devices found by an earlier discovery. New ACTION_FOUND
    // broadcasts then refill it.
    printers.value = temp

    // A discovery already in progress is cancelled first so the restart below begins a fresh scan.
    if (bluetoothAdapterLazy.value.isDiscovering) {
        bluetoothAdapterLazy.value.cancelDiscovery()
    }

    // startDiscovery runs 300 ms later on the composition's scope. If the screen leaves
    // composition before then, the scope is cancelled and discovery is not started.
    coroutineScope.launch {
        delay(300)
        bluetoothAdapterLazy.value.startDiscovery()
    }
}

private fun setBluetooth(
    context: Context,
    bluetoothLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    coroutineScope: CoroutineScope,
    bluetoothAdapterLazy: Lazy<BluetoothAdapter>,
    prefs: PrinterPrefs,
    printers: MutableState<List<PrinterBean>>,
) {
    // Calls within 1000 ms of the last accepted one are dropped. This covers a permission result
    // and a provider broadcast arriving together, which would otherwise launch two enable requests
    // or scans.
    if (System.currentTimeMillis() - lastTimeCheckBluetooth < 1000) {
        return
    }
    lastTimeCheckBluetooth = System.currentTimeMillis()
    // The adapter is read here directly from the system service rather than through the Lazy. Both
    // come from the same BluetoothManager.
    val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    val bluetoothAdapter = manager.adapter

    // Bluetooth being off leads to the system enable dialog, whose result is handled by
    // handleEnableBluetoothResult.
    if (!bluetoothAdapter.isEnabled) {
        bluetoothLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
    } else {
        searchDevices(
            coroutineScope = coroutineScope,
            bluetoothAdapterLazy = bluetoothAdapterLazy,
            prefs = prefs,
            printers = printers,
        )
    }
}

private fun isPermissionsGranted(context: Context): Boolean {
    var result = true
    // Runtime permissions only exist from M onward, so older versions report true. On M and later,
    // the result is true only if every entry in permissions() is granted.
    if (SDK_INT >= Build.VERSION_CODES.M) {
        permissions().forEach {
            result = result && (ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED)
        }
        return result
    }
    return true
}

/**
 * From S onward, the Bluetooth scan, connect and advertise runtime permissions are requested
 * alongside location. Before S, only the two location permissions are requested.
 */
private fun permissions(): Array<String> =
    if (SDK_INT >= Build.VERSION_CODES.S) {
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_ADVERTISE,
        )
    } else {
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        )
    }
