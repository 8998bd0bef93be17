package com.melsatia.android.decoder.core;

/**
 * How a decoder reads frames. Decoding can be switched off and on while the camera runs.
 */
public class DecoderConfig {

    private final boolean multiDecode;
    private final boolean continuingScan;
    private final boolean stopPreviewWhenRecoginized;
    private final BarType barType;
    private volatile boolean decodeEnable = true;

    private DecoderConfig(Builder builder) {
        multiDecode = builder.multiDecode;
        continuingScan = builder.continuingScan;
        stopPreviewWhenRecoginized = builder.stopPreviewWhenRecoginized;
        barType = builder.barType;
    }

    /** all the codes of a frame, not only the first one found */
    public boolean isMultiDecode() {
        return multiDecode;
    }

    /** keep reading frames after a code was read */
    public boolean isContinuingScan() {
        return continuingScan;
    }

    public boolean isStopPreviewWhenRecoginized() {
        return stopPreviewWhenRecoginized;
    }

    /** null: every kind of code */
    public BarType getBarType() {
        return barType;
    }

    public CameraFrameLevelEnum getFrameRateLevelEnum() {
        return CameraFrameLevelEnum.HIGH;
    }

    public boolean isDecodeEnable() {
        return decodeEnable;
    }

    public void setDecodeEnable(boolean decodeEnable) {
        this.decodeEnable = decodeEnable;
    }

    public static class Builder {
        private boolean multiDecode;
        private boolean continuingScan = true;
        private boolean stopPreviewWhenRecoginized;
        private BarType barType;

        public Builder setMultiDecode(boolean multiDecode) {
            this.multiDecode = multiDecode;
            return this;
        }

        public Builder setContinuingScan(boolean continuingScan) {
            this.continuingScan = continuingScan;
            return this;
        }

        public Builder setStopPreviewWhenRecoginized(boolean stopPreviewWhenRecoginized) {
            this.stopPreviewWhenRecoginized = stopPreviewWhenRecoginized;
            return this;
        }

        public Builder setBarType(BarType barType) {
            this.barType = barType;
            return this;
        }

        public DecoderConfig build() {
            return new DecoderConfig(this);
        }
    }
}
