package com.alipay.streammedia.qr;

/**
 * Checks the app's signature before the engine is trusted; QRNativeEngineApi.check runs it.
 */
public interface SoSignCheck {
    boolean check() throws UnsatisfiedLinkError, SecurityException;
}
