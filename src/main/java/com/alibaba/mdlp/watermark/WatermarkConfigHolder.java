package com.alibaba.mdlp.watermark;

/** The visible watermark settings in force; null leaves the pages without one. */
public class WatermarkConfigHolder {
    public static volatile WatermarkProp sWatermarkProp;
}
