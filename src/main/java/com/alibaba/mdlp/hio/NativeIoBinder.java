/*
 * Loads the mdlpcore native library when the class loads and exposes a lazily created singleton.
 * On supported devices, the singleton passes itself, the SDK level and the external storage path
 * to the native init. doBind records a bind status in NativeIoStats before calling the native
 * bind. eventCallback forwards each file event to FileWriteMonitor, and on its first call it
 * records that binding succeeded. isSupport gates the native init on OS level, hardware name, ABI
 * and the stored bind history.
 */
package com.alibaba.mdlp.hio;

import android.os.Build;
import android.os.Environment;

import com.alibaba.mdlp.util.Logger;
import com.alibaba.mdlp.util.NativeIoStats;

import java.util.ArrayList;
import java.util.List;

public class NativeIoBinder {
    private static final String TAG = "NativeIoBinder";
    /**
     * Set by the first eventCallback, so NativeIoStats is told of a successful bind only once for
     * this instance.
     */
    private boolean isSuccess = false;
    // Loads the 'mdlpcore' native library.
    static {
        // A load failure is only logged, and later native calls are wrapped by callers that catch
        // Throwable.
        try {
            final String libName = "mdlpcore";
            Runtime.getRuntime().loadLibrary(libName);
        } catch (Throwable e) {
            Logger.info(TAG, "loadLibrary", e);
        }
    }

    static private List<String> UNSUPPORTED_PLATFORMS = new ArrayList<String>();

    static {
        UNSUPPORTED_PLATFORMS.add("mt6752");
        UNSUPPORTED_PLATFORMS.add("mt6753");
    }

    /**
     * Private so that only InstanceHolder creates the object. A failure in the support check or
     * native init is swallowed, and the instance is still published.
     */
    private NativeIoBinder() {
        try {
            if (isSupport()) {
                init(this, Build.VERSION.SDK_INT, Environment.getExternalStorageDirectory().getPath());
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public static NativeIoBinder get() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Holder idiom: INSTANCE is built on the first call to get(), and class initialization makes
     * that happen once across threads.
     */
    static class InstanceHolder {
        private static NativeIoBinder INSTANCE = new NativeIoBinder();
    }

    public void doBind() {
        try {
            // The status is stored before the native call, so it is recorded even if bind throws.
            NativeIoStats.get().setBindStatus(1);
            bind();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public void eventCallback(int eventType, int label, int reserved, String path) {
        Logger.info(TAG, "MDLP-CORE eventCallback---------------:type:" + eventType + " fd=" + label + " path=" + path);
        try {
            if (!isSuccess) {
                isSuccess = true;
                NativeIoStats.get().setBindSucceeded(true);
            }
            FileWriteMonitor.get().onEvent(eventType, label, reserved, path);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public boolean isSupport() {
        Logger.info(TAG, "MDLP-CORE getNativeIoBindTimes:" +
                NativeIoStats.get().getBindTimes() + " hardware:" + android.os.Build.HARDWARE);
        // Requires API 24 or higher, a hardware name not starting with "mt" in any case, and no
        // x86 ABI. It also needs at most 3 recorded bind attempts or an earlier success; for
        // example, 4 attempts with no success returns false.
        return Build.VERSION.SDK_INT > 23
                && !Build.HARDWARE.toLowerCase().startsWith("mt")
                && !isX86()
                && (NativeIoStats.get().getBindTimes() <= 3
                || (NativeIoStats.get().hasBindSucceeded()));
    }

    private boolean isX86() {
        try {
            // Before API 21 only the single CPU_ABI field is checked; later, any listed supported
            // ABI containing x86 counts.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                return Build.CPU_ABI.toLowerCase().contains("x86");
            } else {
                for (String abi : Build.SUPPORTED_ABIS) {
                    if (abi.toLowerCase().contains("x86")) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Native methods implemented by the 'mdlpcore' native library.
     */
    private native void init(Object self, int sdkVersion, String sdPath);

    private native boolean bind();

    public native boolean unbind();
}
