package com.alipay.streammedia.qr;

/**
 * Loads a native library by name; QRNativeEngineApi.loadLibrariesOnce takes one.
 */
public interface LibLoader {
    void loadLibrary(String lib) throws UnsatisfiedLinkError, SecurityException;
}
