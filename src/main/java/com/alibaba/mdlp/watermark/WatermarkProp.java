package com.alibaba.mdlp.watermark;

/** How the visible watermark is drawn over the pages: on or off, text size, spacing, place, slant. */
public class WatermarkProp {
    public boolean isOpenVisibleWatermark;
    public int visibleWatermarkFontSize = 14;
    public int visibleWatermarkSpacing = 120;
    public int visibleWatermarkPosition;
    public int visibleWatermarkRotate = -30;
}
