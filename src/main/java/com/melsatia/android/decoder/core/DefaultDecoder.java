package com.melsatia.android.decoder.core;

import android.content.Context;
import android.hardware.Camera;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

/**
 * Decodes preview frames with the zxing readers. The camera frame is read as the preview shows it,
 * turned by 90 degrees clockwise (see CameraView).
 */
public class DefaultDecoder implements IDecoder {

    private final MultiFormatReader mReader = new MultiFormatReader();
    private DecoderConfig mConfig = new DecoderConfig.Builder().build();
    private Map<DecodeHintType, Object> mHints;

    public DefaultDecoder(Context context) {
    }

    @Override
    public void init(Camera.Size previewSize) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (mConfig.getBarType() == BarType.BAR) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(
                    BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
                    BarcodeFormat.CODABAR, BarcodeFormat.ITF, BarcodeFormat.EAN_13,
                    BarcodeFormat.EAN_8, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E));
        }
        mHints = hints;
        mReader.setHints(hints);
    }

    @Override
    public void setDecoderConfig(DecoderConfig decoderConfig) {
        if (decoderConfig != null) {
            mConfig = decoderConfig;
        }
    }

    @Override
    public DecoderConfig getDecoderConfig() {
        return mConfig;
    }

    @Override
    public BarScanResult decodeBarcode(byte[] data, Camera.Size size) {
        if (!mConfig.isDecodeEnable() || data == null) {
            return null;
        }
        int width = size.width;
        int height = size.height;
        // The Y plane, turned clockwise: it becomes height wide and width high.
        byte[] turned = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                turned[x * height + height - 1 - y] = data[y * width + x];
            }
        }
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(
                turned, height, width, 0, 0, height, width, false)));
        try {
            Result[] results = mConfig.isMultiDecode()
                    ? new GenericMultipleBarcodeReader(mReader).decodeMultiple(bitmap, mHints)
                    : new Result[]{mReader.decodeWithState(bitmap)};
            List<BarScanResult.BarcodeInfo> infos = new ArrayList<>();
            for (Result result : results) {
                infos.add(new BarScanResult.BarcodeInfo(result.getText()));
            }
            return new BarScanResult(infos);
        } catch (NotFoundException e) {
            return null;
        } finally {
            mReader.reset();
        }
    }

    @Override
    public void release() {
        mReader.reset();
    }
}
