package com.alipay.streammedia.qr;

/**
 * What AntGroupScanManager.init hands the engine besides the model files: the engine's JSON
 * settings, and whether they are to be given to it.
 */
public class ScanConfig {
    private final boolean scanConfigFileVerify;
    private final String prams;

    public ScanConfig(boolean scanConfigFileVerify, String prams) {
        this.scanConfigFileVerify = scanConfigFileVerify;
        this.prams = prams;
    }

    public boolean getScanConfigFileVerify() {
        return scanConfigFileVerify;
    }

    public String getPrams() {
        return prams;
    }
}
