/*
 * Receives each preview frame, decodes it with the current IDecoder, and passes any result to
 * ScanResultCallBack. Frames arrive through a queued callback buffer. When decoding fails, or
 * succeeds with continuing scan on, the same array is re-queued with addCallbackBuffer so another
 * frame can arrive. When the config asks to stop on recognition, IScanListener is told to stop the
 * preview instead. setDecoder and setDecoderConfig call init with the stored preview size, so
 * initDecoder stores that size first.
 */
package com.melsatia.android.decoder.widget;

import android.content.Context;
import android.hardware.Camera;

import com.melsatia.android.decoder.callback.ScanResultCallBack;
import com.melsatia.android.decoder.core.BarScanResult;
import com.melsatia.android.decoder.core.DecoderConfig;
import com.melsatia.android.decoder.core.DefaultDecoder;
import com.melsatia.android.decoder.core.IDecoder;
import com.melsatia.android.decoder.helper.ScanLogger;

/**
 * 功能：
 * 用户回调拿到每一帧的数据
 */
public class CameraPreviewCallback implements Camera.PreviewCallback {

    private IDecoder mDecoder;
    private Camera.Size previewSize;
    private ScanResultCallBack mScanResultCallBack;
    private IScanListener mScanListener;

    public CameraPreviewCallback(Context context) {
        mDecoder = new DefaultDecoder(context);
    }

    private void activeDecode(Camera camera, byte[] data) {
        camera.addCallbackBuffer(data);
    }

    private void onDecodeSuccess(BarScanResult barScanResult, byte[] data, Camera camera) {
        // mScanResultCallBack and mScanListener are not null-checked, so both must be set before
        // the first successful decode.
        mScanResultCallBack.onBarScanResult(barScanResult);
        DecoderConfig config = mDecoder.getDecoderConfig();
        if (config.isStopPreviewWhenRecoginized()) {
            mScanListener.stopPreviewWhenRecoginized();
        } else if (config.isContinuingScan()) {
            activeDecode(camera, data);
        }
    }

    public void initDecoder(
            final Camera.Size previewSize,
            final IDecoder decoder,
            final DecoderConfig decoderConfig) {
        // A null decoder keeps the current one, which starts as DefaultDecoder. The size is stored
        // before setDecoderConfig runs so that init receives it.
        if (decoder != null)
            mDecoder = decoder;
        this.previewSize = previewSize;
        setDecoderConfig(decoderConfig);
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {

        // Decoding uses the size read from the camera on every frame, not the stored previewSize.
        Camera.Size size = camera.getParameters().getPreviewSize();
        ScanLogger.LogI("one frame get into " + size.width + " " + size.height);

        BarScanResult barScanResult = mDecoder.decodeBarcode(data, size);
        if (barScanResult != null) {
            onDecodeSuccess(barScanResult, data, camera);
        } else {
            activeDecode(camera, data);
        }
    }

    public void release() {
        mDecoder.release();
    }

    public void setDecoder(IDecoder decoder) {
        if (decoder != null) {
            mDecoder = decoder;
            // A replacement decoder is initialised with the stored preview size.
            mDecoder.init(previewSize);
        }
    }

    public void setDecoderConfig(DecoderConfig decoderConfig) {
        mDecoder.setDecoderConfig(decoderConfig);
        mDecoder.init(previewSize);
    }

    public void setScanListener(IScanListener scanListener) {
        mScanListener = scanListener;
    }

    public void setScanResultCallBack(ScanResultCallBack scanResultCallBack) {
        mScanResultCallBack = scanResultCallBack;
    }

    public interface IScanListener {
        void stopPreviewWhenRecoginized();
    }
}
