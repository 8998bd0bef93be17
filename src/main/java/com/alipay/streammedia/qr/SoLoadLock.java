package com.alipay.streammedia.qr;

/**
 * The monitor QRNativeEngineApi.loadLibrariesOnce holds while it loads the engine library.
 */
final class SoLoadLock {
    private SoLoadLock() {
    }
}
