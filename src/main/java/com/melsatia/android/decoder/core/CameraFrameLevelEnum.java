package com.melsatia.android.decoder.core;

/**
 * Preview frame rates, in frames per second.
 */
public enum CameraFrameLevelEnum {
    HIGH(30);

    public final int level;

    CameraFrameLevelEnum(int level) {
        this.level = level;
    }
}
