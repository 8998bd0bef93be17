package com.melsatia.android.decoder.core;

import android.hardware.Camera;

/**
 * Reads the codes of NV21 preview frames.
 */
public interface IDecoder {

    void init(Camera.Size previewSize);

    void setDecoderConfig(DecoderConfig decoderConfig);

    DecoderConfig getDecoderConfig();

    /** @return the codes of the frame, or null when there is none or decoding is off */
    BarScanResult decodeBarcode(byte[] data, Camera.Size size);

    void release();
}
