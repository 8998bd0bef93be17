package com.alipay.streammedia.qr;

/**
 * One decoded code of a frame: its text and the name of its symbology (QrDecodeResult.transType).
 */
public class TBarResult {
    public String content;
    public String subType;
}
