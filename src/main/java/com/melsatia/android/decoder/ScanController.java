package com.melsatia.android.decoder;

import android.view.ViewGroup;

import com.melsatia.android.decoder.callback.ScanResultCallBack;
import com.melsatia.android.decoder.core.DecoderConfig;
import com.melsatia.android.decoder.widget.ScanView;

/**
 * The camera scanner of a screen: puts a {@link ScanView} into the given container and drives it.
 */
public class ScanController {

    private final ScanView mScanView;

    public ScanController(ViewGroup container) {
        mScanView = ScanView.initScanView(container);
    }

    public void setDecoderConfig(DecoderConfig config) {
        mScanView.setDecoderConfig(config);
    }

    public void setScanResultCallback(ScanResultCallBack callBack) {
        mScanView.setScanResultCallBack(callBack);
    }

    public void activeScanner() {
        mScanView.activeScanner();
    }

    public void openCamera() {
        mScanView.openCamera();
    }

    public void releaseCamera() {
        mScanView.releaseCamera();
    }

    public void lightingFlash(boolean isOpen) {
        mScanView.lightingFlash(isOpen);
    }
}
