/*
 * Carries one decode outcome: a return code, timing and frame counts, detection rectangles,
 * per-family extra info and the list of TBarResult entries, all in public mutable fields.
 * resultIsValid combines two flags into the single usable-result test, toString prints only the
 * return code and the first result, and the static transType turns a numeric type code into a
 * symbology name. The two flags each have two setters that write the same field, so either one may
 * be used.
 */
package com.alipay.streammedia.qr;

import java.util.List;

public class QrDecodeResult {
    public List<DetectRectResult> detectRect;
    public int detectedStatus;
    /**
     * Read through isRecognized(), which shares this field's name; Java keeps fields and methods
     * in separate namespaces, so both can exist side by side.
     */
    public boolean isRecognized;
    public boolean isSensitivityFilter;
    public OnedExtraInfo onedExtraInfo;
    public long qrDetectToDecodeCostFrames;
    public long qrDetectToDecodeCostTime;
    public QrExtraInfo qrExtraInfo;
    public int qrMode;
    public long qrMotionToDetectCostFrames;
    public long qrMotionToDetectCostTime;
    public List<TBarResult> qrResult;
    public int retCode;
    public int sensitivityLevel;
    public int totalTime;
    public int xnnTime;

    public List<DetectRectResult> getDetectRect() {
        return this.detectRect;
    }

    public int getDetectedStatus() {
        return this.detectedStatus;
    }

    public OnedExtraInfo getOnedExtraInfo() {
        return this.onedExtraInfo;
    }

    public long getQrDetectToDecodeCostFrames() {
        return this.qrDetectToDecodeCostFrames;
    }

    public long getQrDetectToDecodeCostTime() {
        return this.qrDetectToDecodeCostTime;
    }

    public QrExtraInfo getQrExtraInfo() {
        return this.qrExtraInfo;
    }

    public int getQrMode() {
        return this.qrMode;
    }

    public long getQrMotionToDetectCostFrames() {
        return this.qrMotionToDetectCostFrames;
    }

    public long getQrMotionToDetectCostTime() {
        return this.qrMotionToDetectCostTime;
    }

    public List<TBarResult> getQrResult() {
        return this.qrResult;
    }

    public int getRetCode() {
        return this.retCode;
    }

    public int getSensitivityLevel() {
        return this.sensitivityLevel;
    }

    public int getTotalTime() {
        return this.totalTime;
    }

    public int getXnnTime() {
        return this.xnnTime;
    }

    public boolean isRecognized() {
        return this.isRecognized;
    }

    public boolean isSensitivityFilter() {
        return this.isSensitivityFilter;
    }

    /**
     * A result counts only when it is recognized and not filtered: recognized=true with
     * filter=false gives true, recognized=true with filter=true gives false, and recognized=false
     * always gives false.
     */
    public boolean resultIsValid() {
        return (this.isRecognized()) && (!this.isSensitivityFilter());
    }

    public void setDetectRect(List<DetectRectResult> detectRect) {
        this.detectRect = detectRect;
    }

    public void setDetectedStatus(int detectedStatus) {
        this.detectedStatus = detectedStatus;
    }

    /**
     * Same effect as setRecognized; both assign the isRecognized field.
     */
    public void setIsRecognized(boolean isRecognized) {
        this.isRecognized = isRecognized;
    }

    /**
     * Same effect as setSensitivityFilter further down.
     */
    public void setIsSensitivityFilter(boolean isSensitivityFilter) {
        this.isSensitivityFilter = isSensitivityFilter;
    }

    public void setOnedExtraInfo(OnedExtraInfo onedExtraInfo) {
        this.onedExtraInfo = onedExtraInfo;
    }

    public void setQrDetectToDecodeCostFrames(long qrDetectToDecodeCostFrames) {
        this.qrDetectToDecodeCostFrames = qrDetectToDecodeCostFrames;
    }

    public void setQrDetectToDecodeCostTime(long qrDetectToDecodeCostTime) {
        this.qrDetectToDecodeCostTime = qrDetectToDecodeCostTime;
    }

    public void setQrExtraInfo(QrExtraInfo qrExtraInfo) {
        this.qrExtraInfo = qrExtraInfo;
    }

    public void setQrMode(int qrMode) {
        this.qrMode = qrMode;
    }

    public void setQrMotionToDetectCostFrames(long qrMotionToDetectCostFrames) {
        this.qrMotionToDetectCostFrames = qrMotionToDetectCostFrames;
    }

    public void setQrMotionToDetectCostTime(long qrMotionToDetectCostTime) {
        this.qrMotionToDetectCostTime = qrMotionToDetectCostTime;
    }

    public void setQrResult(List<TBarResult> qrResult) {
        this.qrResult = qrResult;
    }

    public void setRecognized(boolean isRecognized) {
        this.isRecognized = isRecognized;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public void setSensitivityFilter(boolean isSensitivityFilter) {
        this.isSensitivityFilter = isSensitivityFilter;
    }

    public void setSensitivityLevel(int sensitivityLevel) {
        this.sensitivityLevel = sensitivityLevel;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public void setXnnTime(int xnnTime) {
        this.xnnTime = xnnTime;
    }

    public String toString() {
        // Stays empty when qrResult is null or has no entries, so the output then reads, for
        // example, {retCode:0, resultList:}.
        String t_str = "";
        if(this.getQrResult() != null && this.getQrResult().size()>0){
            // Only the first entry is printed; any further results in the list are left out of the
            // string.
            t_str = "context:" + this.getQrResult().get(0).content + ", type:" + this.getQrResult().get(0).subType;
        }
        return "{" + "retCode:" + this.retCode +", resultList:"+ t_str + "}";
    }

    /**
     * Exact lookup on the whole value, not a bit test: 3 returns unknown instead of EAN13 or EAN8,
     * and 513 returns QR although it equals the CODABAR value 512 plus the EAN13 value 1.
     */
    public static String transType(int type) {
        // The default branch sits first, but Java only takes it when no case matches, so its
        // position changes nothing.
        switch (type) {
            default:
                return "unknown";
            case 2049:
                return "PDF417";
            case 2048:
                return "RSSEXPANDED";
            case 1024:
                return "RSS14";
            case 513:
                return "QR";
            case 512:
                return "CODABAR";
            case 256:
                return "CODE93";
            case 128:
                return "EAN14";
            case 64:
                return "ITF";
            case 32:
                return "CODE128";
            case 16:
                return "CODE39";
            case 8:
                return "UPCE";
            case 4:
                return "UPCA";
            case 2:
                return "EAN8";
            case 1:
                return "EAN13";
        }
    }
}
