/*
 * Wraps a native barcode engine library for Java callers. loadLibrariesOnce loads the "qrengine"
 * library once, and each object then holds two native handles: instanceId for the decoding engine
 * made by initEngine, and detectInstanceId for a separate detector made by initQrDetect. Both are
 * -1 while absent. Most public methods forward an image or a setting to a native method with the
 * matching handle, do nothing (or return null or false) while that handle is -1, and turn any
 * thrown Error into a QrNativeException with RUNTIME_ERROR. A caller loads the library, inits,
 * configures, decodes, then calls Destory and DestoryQrDetect.
 */
package com.alipay.streammedia.qr;

import android.graphics.Bitmap;
import android.hardware.HardwareBuffer;
import android.util.Log;

import java.nio.ByteBuffer;

public class QRNativeEngineApi {
    private static final String TAG = "QRNativeEngine";
    /**
     * Handle of the native decoding engine, where -1 means none and the guarded calls skip the
     * native side. initEngine stores init's result here and resets it to -1 for the -8 and -1000
     * failure codes. Destory returns it to -1.
     */
    private long instanceId = -1;
    /**
     * Handle of the separate detector made by initQrDetect and freed by DestoryQrDetect. It is
     * independent of instanceId, so either handle can exist without the other.
     */
    private long detectInstanceId = -1;

    /**
     * Set only after a load succeeds. It is volatile so a thread sees another thread's write, and
     * loadLibrariesOnce reads it under the SoLoadLock class monitor.
     */
    private static volatile boolean mIsLibLoaded = false;

    /**
     * Maps the engine's detectedStatus codes to constants. The codes run 0 to 4 and then 8, with
     * nothing at 5 to 7.
     */
    public enum DetectMode{
        NA(0,"检测失败"),
        NORMAL_QR(1,"qr检测模块-检测到二维码"),
        XNN_QR(2,"XNN检测模块-检测到二维码"),
        XNN_NORMAL_QR(3,"qr和XNN检测模块-检测到二维码"),
        ONED(4,"检测到一维码"),
        ALL(8,"检测到一维码和二维码");

        private int index;
        private String name;
        DetectMode(int index, String name) {
            this.index = index;
            this.name = name;
        }

        public int getIndex() {
            return index;
        }

        /**
         * Changes the constant for the whole process. getDetectMode switches on literal codes, so
         * its mapping does not follow a changed index; only its NA comparison does.
         */
        public void setIndex(int index) {
            this.index = index;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Scans values() in order and returns the name of the first constant whose index matches,
         * or else the fixed fallback text. For example, getNameByIndex(5) gives "Unknown mode!"
         * because no constant holds 5.
         */
        public static String getNameByIndex(int index){
            DetectMode[] modes = DetectMode.values();
            for(DetectMode mode:modes){
                if(mode.getIndex() == index){
                    return mode.getName();
                }
            }
            return "Unknown mode!";
        }
    }

    /**
     * Decode modes whose index is what the decode methods pass to native code as the mode
     * argument.
     */
    public enum WorkMode {
        QR(0, "二维码模式"),
        ONED(1, "一维码模式"),
        ALL_ONED_FIRST(2, "一维码优先模式"),
        ALL_QR_FIRST(3, "二维码优先模式");

        private int index;
        private String name;

        WorkMode(int index, String name) {
            this.index = index;
            this.name = name;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Same lookup as DetectMode.getNameByIndex. Indexes outside 0 to 3 give the fallback text
         * unless an index was changed with setIndex.
         */
        public static String getNameByIndex(int index){
            WorkMode[] modes = WorkMode.values();
            for(WorkMode mode:modes){
                if(mode.getIndex() == index){
                    return mode.getName();
                }
            }
            return "Unknown mode!";
        }
    }


    /**
     * Pose tolerance applied by check(). HIGH never sets the filter flag, NORMAL flags rotations
     * above 0.1 and LOW flags rotations above 0.05, in absolute value. The chosen level's index is
     * copied into QrDecodeResult.sensitivityLevel.
     */
    public enum SensitivityLevel{
        HIGH(0, "无限制"),
        NORMAL(1, "pitch或yaw偏转角度约小于60度"),
        LOW(2, "pitch或yaw偏转角度约小于30度");

        private int index;
        private String name;

        /**
         * Returns "Unknown Level!" for an index no constant holds, for example 3.
         */
        public static String getNameByIndex(int index){
            SensitivityLevel[] levels = SensitivityLevel.values();
            for(SensitivityLevel level:levels){
                if(level.getIndex() == index){
                    return level.getName();
                }
            }
            return "Unknown Level!";
        }

        SensitivityLevel(int index, String name) {
            this.index = index;
            this.name = name;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Default loader used when loadLibrariesOnce gets null. It defers to System.loadLibrary, which
     * resolves the name through the platform's usual native library path.
     */
    private static final LibLoader sLocalLibLoader = new LibLoader() {
        @Override
        public void loadLibrary(String lib) throws UnsatisfiedLinkError, SecurityException {
            System.loadLibrary(lib);
        }
    };

    /**
     * Checker consulted by check(). It starts null, so setAppSignCheck must run before check() is
     * called.
     */
    private static SoSignCheck sLocalSignCheck = null;

    /**
     * Fallback installed by setAppSignCheck(null); its check always returns true.
     */
    private static final SoSignCheck sLocalSoSignChecker = new SoSignCheck() {
        @Override
        public boolean check() throws UnsatisfiedLinkError, SecurityException {
            return true;
        }
    };

    /**
     * A null argument installs the always-true fallback rather than clearing the checker.
     */
    public static void setAppSignCheck(SoSignCheck signCheck){
        if(signCheck == null){
            sLocalSignCheck = sLocalSoSignChecker;
        } else {
            sLocalSignCheck = signCheck;
        }
    }


    /**
     * Loads "qrengine" at most once. The whole test-and-load runs under the SoLoadLock class
     * monitor, so two threads cannot both load, and a null loader selects sLocalLibLoader. If
     * loading throws, the flag stays false and the error is logged and rethrown wrapped as
     * RUNTIME_ERROR, so a later call tries the load again.
     */
    public static void loadLibrariesOnce(LibLoader libLoader) throws QrNativeException {
        synchronized(SoLoadLock.class) {
            if(!mIsLibLoaded) {
                LibLoader realLoader = (libLoader==null) ? sLocalLibLoader : libLoader;

                try{
                    Log.w(TAG,"begin load lib!");
                    realLoader.loadLibrary("qrengine");
                    // Set only after loadLibrary returns, so a failed load leaves the flag false.
                    mIsLibLoaded = true;
                }
                catch (Throwable ex) {
                    Log.e(TAG, "msg:" + ex.getMessage());
                    throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,ex);
                }
            }
        }
    }

    /**
     * Returns whatever the installed checker reports. Only Errors are wrapped; a RuntimeException
     * from the checker passes through unchanged.
     */
    public static boolean check() throws QrNativeException {
        try {
            Log.w(TAG,"begin call so sign check!");
            return sLocalSignCheck.check();
        } catch (Error error) {
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    /**
     * Creates the engine from config and keeps the returned handle. A result of -8 or -1000 counts
     * as failure: the handle is cleared to -1 before throwing, so later calls see no engine, and a
     * QrNativeException carrying that number is thrown. Any other value, including other
     * negatives, is kept as the handle.
     */
    public void initEngine(QrEngineConfig config) throws QrNativeException {
        try{
            Log.w(TAG,"begin initEngine!");
            instanceId = init(config);
            Log.w(TAG,"begin initEngine instance id:" + instanceId);
            if (instanceId == -8){
                instanceId = -1;
                throw new QrNativeException(-8);
            }else if(instanceId == -1000){
                instanceId = -1;
                throw new QrNativeException(-1000);
            }
        } catch (QrNativeException error) {
            throw error;
        } catch (Throwable error) {
            Log.w(TAG,"begin initEngine:" + error.getMessage());
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    /**
     * Frees the engine once and marks it gone, so calling it again is a no-op. If uninit throws an
     * Error, the reset below is skipped and the handle stays set.
     */
    public void Destory() throws QrNativeException {
        try{
            if (instanceId != -1){
                uninit(instanceId);
            }
            instanceId = -1;
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    /**
     * Returns null when no engine exists, otherwise the native version string.
     */
    public String getVersion() throws QrNativeException {
        String version = null;
        try{
            if (instanceId != -1){
                version = getQRSDKVersion(instanceId);
            }
            return version;
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    /**
     * Decodes a raw image with the engine and returns null without decoding when no engine exists.
     * The chosen level's index is stored on the result before check() sets isSensitivityFilter
     * from the first item's rotation. mode and sensitivityLevel are dereferenced only when an
     * engine exists.
     */
    public QrDecodeResult imgQrDecodeByte(byte[] imgData, int width, int height, WorkMode mode,SensitivityLevel sensitivityLevel)
            throws QrNativeException {
        try {
            QrDecodeResult result = null;
            if (instanceId != -1) {
                // mode.getIndex() supplies the native mode integer; for example, ALL_QR_FIRST
                // passes 3.
                result = qrDecodeByte(instanceId, imgData, width, height, mode.getIndex());
                if(result == null){
                    // Thrown inside the try but it is not an Error, so it leaves the method
                    // unwrapped.
                    throw new QrNativeException(QrNativeException.NativeExceptionCode.UNKNOWN_ERROR);
                }
                result.sensitivityLevel = sensitivityLevel.getIndex();
                check(result,sensitivityLevel);
            }
            return result;
        } catch (Error error) {
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    /**
     * Same flow as imgQrDecodeByte but through the YUV native entry, with is180Flip passed as 1 or
     * 0.
     */
    public QrDecodeResult imgQrDecodeByteByYUV(byte[] imgData, int width, int height, WorkMode mode, SensitivityLevel sensitivityLevel,boolean is180Flip)
            throws QrNativeException {
        try {
            QrDecodeResult result = null;
            if (instanceId != -1) {
                result = qrDecodeByteUseYUV(instanceId, imgData, width, height, mode.getIndex(),is180Flip?1:0);
                if(result == null){
                    throw new QrNativeException(QrNativeException.NativeExceptionCode.UNKNOWN_ERROR);
                }
                result.sensitivityLevel = sensitivityLevel.getIndex();
                check(result,sensitivityLevel);
            }
            return result;
        } catch (Error error) {
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }


    /**
     * Decodes the luma plane of a camera image (planes[0]) with the main instance: the frame is
     * rowStride / pixelStride wide and as high as the plane has rows.
     */
    public QrDecodeResult imgQRDecodeByteBuffer(ByteBuffer[] planes, int rowStride, int pixelStride, WorkMode mode, SensitivityLevel sensitivityLevel)
            throws QrNativeException {
        // duplicate() gives an independent position and limit, so the caller's buffer state is not
        // touched; the bytes themselves are shared.
        ByteBuffer plane = planes[0].duplicate();
        // Integer division: rowStride 1280 with pixelStride 2 gives 640 luma samples per row. Both
        // strides must be positive.
        int width = rowStride / pixelStride;
        // Ceiling division of the remaining bytes by rowStride, so a last row lacking its trailing
        // padding still counts. For example, 614399 bytes at rowStride 1280 gives (614399 + 1279)
        // / 1280 = 480 rows.
        int height = (plane.remaining() + rowStride - 1) / rowStride;
        // Tightly packed width by height output; any sample past the buffer's end stays 0.
        byte[] luma = new byte[width * height];
        // Sample i is row i / width and column i % width, read at row * rowStride + column *
        // pixelStride. For example, i = 641 with width 640 and pixelStride 2 reads offset 1280 + 2
        // = 1282. Offsets grow with i because a row's last column stays below rowStride, so the
        // loop can stop at the first offset past limit.
        for (int i = 0; i < luma.length && (i / width) * rowStride + (i % width) * pixelStride < plane.limit(); i++) {
            luma[i] = plane.get((i / width) * rowStride + (i % width) * pixelStride);
        }
        // Hands the packed plane to the byte-array path, which adds the sensitivity step and
        // returns null when no engine exists.
        return imgQrDecodeByte(luma, width, height, mode, sensitivityLevel);
    }

    /**
     * Decodes only the area given by rect inside a HardwareBuffer. Unlike the byte-array decodes,
     * it passes instanceId without checking for -1, returns the native result as is (null
     * included) and does not run check().
     */
    public QrDecodeResult ImgQrDecodeByteByROI(HardwareBuffer hardwareBuffer, WorkMode mode, DetectRect rect)
            throws QrNativeException {
        try{
            return qrDecodeByteByROIWhitHardwareBuffer(instanceId,hardwareBuffer,mode.getIndex(),rect.getX(),rect.getY(),
                    rect.w,rect.h);
        } catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    /**
     * Byte-array variant of the region decode, with the same unchecked handle and no sensitivity
     * step.
     */
    public QrDecodeResult ImgQrDecodeByteByROI(byte[] imgData, int width, int height, WorkMode mode, DetectRect rect)
            throws QrNativeException {
        try{
            return qrDecodeByteByROI(instanceId,imgData,width, height,mode.getIndex(),rect.getX(),rect.getY(),
                    rect.w,rect.h);
        } catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    /**
     * Decodes a Bitmap using config rather than the engine handle, so it does not depend on
     * initEngine. is180Flip goes into the native use_rgbA parameter, and the result is returned
     * without a null check or sensitivity step.
     */
    public QrDecodeResult bitmapDecode(QrEngineConfig config, Bitmap map, WorkMode mode, boolean is180Flip)
            throws QrNativeException {
        try {
            QrDecodeResult result = null;
            result = qrDecodeByteWithBitmap(config,map,mode.getIndex(),is180Flip);
            return result;
        } catch (Error error) {
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    /**
     * Region variant of the bitmap decode, passing rect's position and size along with the same
     * config and flag.
     */
    public QrDecodeResult bitmapDecode(QrEngineConfig config, Bitmap map, WorkMode mode, DetectRect rect, boolean is180Flip)
            throws QrNativeException {
        try {
            QrDecodeResult result = null;
            result = qrDecodeByteByROIWithBitmap(config,map,mode.getIndex(),rect.getX(),rect.getY(),
                    rect.w,rect.h, is180Flip);
            return result;
        } catch (Error error) {
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    /**
     * Decodes with the engine while handing secretKey to native code. Like imgQrDecodeByte, it
     * returns null with no engine and throws UNKNOWN_ERROR on a null result, but it sets no
     * sensitivity fields.
     */
    public QrDecodeResult imgQrDecodeByteWithCheck(byte[] imgData, int width, int height, WorkMode mode, String secretKey)
            throws QrNativeException {
        try {
            QrDecodeResult result = null;
            if (instanceId != -1) {
                result = qrDecodeByteWithCheck(instanceId, imgData, width, height, mode.getIndex(), secretKey);
                if(result == null){
                    throw new QrNativeException(QrNativeException.NativeExceptionCode.UNKNOWN_ERROR);
                }
            }
            return result;
        } catch (Error error) {
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    /**
     * Creates the detector from the model file path. As in initEngine, a -8 or -1000 result resets
     * the handle to -1 and throws with that code. That exception is not an Error, so the catch
     * below does not rewrap it.
     */
    public void initQrDetect(String moduleFileFullPath) throws QrNativeException {
        try{
            detectInstanceId = initPhoneQrDetect(moduleFileFullPath);
            if (detectInstanceId == -8){
                detectInstanceId = -1;
                throw new QrNativeException(-8);
            }else if(detectInstanceId == -1000){
                detectInstanceId = -1;
                throw new QrNativeException(-1000);
            }
        } catch (Error error) {
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    /**
     * Returns false without calling native code when no detector exists, so false alone does not
     * tell a missing detector apart from a negative detection.
     */
    public boolean qrDetect(byte[] imgData, int width, int height) throws QrNativeException {
        try{
            if(detectInstanceId != -1){
                return phoneQrDetect(detectInstanceId,imgData,width,height);
            }
            return false;
        } catch (Error error) {
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    /**
     * Same pattern as Destory, applied to the detector handle.
     */
    public void DestoryQrDetect() throws QrNativeException {
        try{
            if (detectInstanceId != -1){
                phoneQrUninit(detectInstanceId);
            }
            detectInstanceId = -1;
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    /**
     * Most setters from here on share one pattern: they forward to the matching native switch only
     * while an engine exists and otherwise return silently. A setting made before initEngine or
     * after Destory is therefore not applied.
     */
    public void setPerfOn() throws QrNativeException {
        try{
            if (instanceId != -1){
                perfLogOn(instanceId);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    public void setPerfOff() throws QrNativeException {
        try{
            if (instanceId != -1){
                perfLogOff(instanceId);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    public void setDebugOn() throws QrNativeException {
        try{
            if (instanceId != -1){
                debugLogOn(instanceId);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    public void setDebugOff() throws QrNativeException {
        try{
            if (instanceId != -1){
                debugLogOff(instanceId);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    public void setQrDetectOn() throws QrNativeException {
        try{
            if (instanceId != -1){
                qrDetectOn(instanceId);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    public void setQrDetectOff() throws QrNativeException {
        try{
            if (instanceId != -1){
                qrDetectOff(instanceId);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    public void setXnnDetectOn() throws QrNativeException {
        try{
            if (instanceId != -1){
                xnnDetectOn(instanceId);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    public void setXnnDetectOff() throws QrNativeException {
        try{
            if (instanceId != -1){
                xnnDetectOff(instanceId);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    /**
     * The factor is forwarded unchanged; no range is checked here.
     */
    public void setXnnEdgeExpandFactor(float factor) throws QrNativeException {
        try{
            if (instanceId != -1){
                setXnnEdgeExpandFactor(instanceId, factor);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    /**
     * num is forwarded unchecked as the native rects count.
     */
    public void setMultiCodeDecodeOnedRects(int num) throws QrNativeException {
        try{
            if (instanceId != -1){
                setMultiCodeDecodeRects(instanceId, num);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    /**
     * cnn_max is forwarded unchecked.
     */
    public void setOnedCnnMaxTryNums(int cnn_max) throws QrNativeException {
        try{
            if (instanceId != -1){
                setCnnMaxTryNums(instanceId, cnn_max);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    /**
     * width is forwarded unchecked.
     */
    public void setOnedCnnSegmentationWidth(int width) throws QrNativeException {
        try{
            if (instanceId != -1){
                setOnedCnnSegWidth(instanceId, width);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    public void setOnedMultiBinarizerOn() throws QrNativeException {
        try{
            if (instanceId != -1){
                onedMultiBinarizerOn(instanceId);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    public void setOnedMultiBinarizerOff() throws QrNativeException {
        try{
            if (instanceId != -1){
                onedMultiBinarizerOff(instanceId);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    public void setOnedMultiScaleOn() throws QrNativeException {
        try{
            if (instanceId != -1){
                onedMultiScaleOn(instanceId);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    public void setOnedMultiScaleOff() throws QrNativeException {
        try{
            if (instanceId != -1){
                onedMultiScaleOff(instanceId);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    /**
     * Only values 1 to 9 reach native code; 0, 10 or a negative value throws PARAM_ERROR. The
     * range check runs only while an engine exists, so without one any value is ignored without an
     * error.
     */
    public void addOnedV1Binarized(int bin) throws QrNativeException {
        try{
            if (instanceId != -1){
                if(bin>0 && bin <10){
                    addOnedV1Binarized(instanceId, bin);
                }
                else {
                    throw new QrNativeException(QrNativeException.NativeExceptionCode.PARAM_ERROR);
                }
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    public void setOnedCode128LminFilterOn() throws QrNativeException {
        try{
            if (instanceId != -1){
                onedCode128LminFilterOn(instanceId);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    public void setOnedCode128LminFilterOff() throws QrNativeException {
        try{
            if (instanceId != -1){
                onedCode128LminFilterOff(instanceId);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    public void setOnedOcrOn() throws QrNativeException {
        try{
            if (instanceId != -1){
                onedOcrOn(instanceId);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    public void setOnedOcrOff() throws QrNativeException {
        try{
            if (instanceId != -1){
                onedOcrOff(instanceId);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    public void setOnedOcrImgMirrorOn() throws QrNativeException {
        try{
            if (instanceId != -1){
                onedOcrImgMirrorOn(instanceId);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    public void setOnedOcrImgMirrorOff() throws QrNativeException {
        try{
            if (instanceId != -1){
                onedOcrImgMirrorOff(instanceId);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    public void setOnedOcrCheckOn() throws QrNativeException {
        try{
            if (instanceId != -1){
                onedOcrCheckOn(instanceId);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    public void setOnedOcrCheckOff() throws QrNativeException {
        try{
            if (instanceId != -1){
                onedOcrCheckOff(instanceId);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    public void setSaveImgOn() throws QrNativeException {
        try{
            if (instanceId != -1){
                saveImgOn(instanceId);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    public void setSaveImgOff() throws QrNativeException {
        try{
            if (instanceId != -1){
                saveImgOff(instanceId);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    /**
     * decodeLimits passes unchecked to decodeTimesLimit.
     */
    public void setDecodelimits(int decodeLimits) throws QrNativeException {
        try{
            if (instanceId != -1){
                decodeTimesLimit(instanceId, decodeLimits);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    /**
     * rotate is forwarded unchecked.
     */
    public void setCameraRotate(int rotate) throws QrNativeException {
        try{
            if (instanceId != -1){
                cameraRotate(instanceId, rotate);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    /**
     * This and the next three log switches are guarded by detectInstanceId, not instanceId, so
     * they take effect only after initQrDetect.
     */
    public void setQrDetectDebugOn() throws QrNativeException {
        try{
            if (detectInstanceId != -1){
                phoneQrDebugLogOn(detectInstanceId);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    public void setQrDetectDebugOff() throws QrNativeException {
        try{
            if (detectInstanceId != -1){
                phoneQrDebugLogOff(detectInstanceId);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    public void setQrDetectPerfOn() throws QrNativeException {
        try{
            if (detectInstanceId != -1){
                phoneQrPerfLogOn(detectInstanceId);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    public void setQrDetectPerfOff() throws QrNativeException {
        try{
            if (detectInstanceId != -1){
                phoneQrPerfLogOff(detectInstanceId);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    public void setContrastEnhanceOn() throws QrNativeException {
        try{
            if (instanceId != -1){
                contrastEnhanceOn(instanceId);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    public void setContrastEnhanceOff() throws QrNativeException {
        try{
            if (instanceId != -1){
                contrastEnhanceOff(instanceId);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    public void setOnedDetectEdgeExpandOn() throws QrNativeException {
        try{
            if (instanceId != -1){
                onedDetectEdgeExpandOn(instanceId);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    public void setOnedDetectEdgeExpandOff() throws QrNativeException {
        try{
            if (instanceId != -1){
                onedDetectEdgeExpandOff(instanceId);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    /**
     * score is forwarded unchecked to motionScore.
     */
    public void setMotionScore(int score) throws QrNativeException {
        try{
            if (instanceId != -1){
                motionScore(instanceId,score);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    public void setMotionDetectOn() throws QrNativeException {
        try{
            if (instanceId != -1){
                motionDetectOn(instanceId);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    public void setMotionDetectOff() throws QrNativeException {
        try{
            if (instanceId != -1){
                motionDetectOff(instanceId);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    public void setQrDecodeUseOrgImgOn() throws QrNativeException {
        try{
            if (instanceId != -1){
                qrDecodeUseOrgImgOn(instanceId);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    public void setQrDecodeUseOrgImgOff() throws QrNativeException {
        try{
            if (instanceId != -1){
                qrDecodeUseOrgImgOff(instanceId);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    public void setResultFilterOn() throws QrNativeException {
        try{
            if (instanceId != -1){
                decodeResultFilterOn(instanceId);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    public void setResultFilterOff() throws QrNativeException {
        try{
            if (instanceId != -1){
                decodeResultFilterOff(instanceId);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    public void setDecodeResultFilterByBlackOn() throws QrNativeException {
        try{
            if (instanceId != -1){
                decodeResultFilterByBlackOn(instanceId);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    public void setDecodeResultFilterByBlackOff() throws QrNativeException {
        try{
            if (instanceId != -1){
                decodeResultFilterByBlackOff(instanceId);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    public void setOnedResultForceVerifyOn() throws QrNativeException {
        try{
            if (instanceId != -1){
                onedResultForceVerifyOn(instanceId);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    public void setOnedResultForceVerifyOff() throws QrNativeException {
        try{
            if (instanceId != -1){
                onedResultForceVerifyOff(instanceId);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    public void setOnedV1FirstOn() throws QrNativeException {
        try{
            if (instanceId != -1){
                onedV1FirstOn(instanceId);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    public void setOnedV1FirstOff() throws QrNativeException {
        try{
            if (instanceId != -1){
                onedV1FirstOff(instanceId);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    public void setQrPDF14On() throws QrNativeException {
        try{
            if (instanceId != -1){
                qrPDF14On(instanceId);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    public void setQrPDF14Off() throws QrNativeException {
        try{
            if (instanceId != -1){
                qrPDF14Off(instanceId);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    public void setOnedBarPixelScaleOn() throws QrNativeException {
        try{
            if (instanceId != -1){
                onedBarPixelScaleOn(instanceId);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    public void setOnedBarPixelScaleOff() throws QrNativeException {
        try{
            if (instanceId != -1){
                onedBarPixelScaleOff(instanceId);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    /**
     * item is forwarded as the native filterJson string, with no parsing or null check here.
     */
    public void setDecodeFilterItem(String item) throws QrNativeException {
        try{
            if (instanceId != -1){
                setDecodeResultFilterItem(instanceId,item);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    /**
     * Turns on a mode that has no matching off method in this class; the same holds for the light
     * variant below.
     */
    public void turnOnQrBenchmarkMode() throws QrNativeException {
        try{
            if (instanceId != -1){
                execQrBenchmarkMode(instanceId);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    public void turnOnQrBenchmarkLightLMode() throws QrNativeException {
        try{
            if (instanceId != -1){
                execQrBenchmarkLightMode(instanceId);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    public void setMultiCodeOn() throws QrNativeException {
        try{
            if (instanceId != -1){
                multiCodeOn(instanceId);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    public void setMultiCodeOff() throws QrNativeException {
        try{
            if (instanceId != -1){
                multiCodeOff(instanceId);
            }
        }catch (Error error){
            throw new QrNativeException(QrNativeException.NativeExceptionCode.RUNTIME_ERROR,error);
        }
    }

    /**
     * Maps result.detectedStatus to a constant: 0 or below gives NA, 1 to 4 give the matching
     * constant, and any larger value gives ALL, for example 5 or 8. result must be non-null.
     */
    public DetectMode getDetectMode(QrDecodeResult result){
        if (result.detectedStatus > DetectMode.NA.getIndex()){
            switch (result.detectedStatus){
                case 1:
                    return DetectMode.NORMAL_QR;
                case 2:
                    return DetectMode.XNN_QR;
                case 3:
                    return DetectMode.XNN_NORMAL_QR;
                case 4:
                    return DetectMode.ONED;
                default:
                    return DetectMode.ALL;
            }
        }
        return DetectMode.NA;
    }

    /**
     * Resets isSensitivityFilter, then, when there is at least one item, tests only the first
     * item's rotates[0] and rotates[1] by absolute value. For example, rotates of 0.08 and -0.02
     * pass NORMAL (limit 0.1) but are flagged under LOW (limit 0.05). An empty item list leaves
     * the flag false.
     */
    private void check(QrDecodeResult result, SensitivityLevel sensitivityLevel){
        result.isSensitivityFilter = false;
        if(result.qrExtraInfo.items.size() > 0){
            QrExtraItemInfo info = result.qrExtraInfo.items.get(0);
            if(sensitivityLevel == SensitivityLevel.NORMAL){
                if(Math.abs(info.rotates[0])>0.1 || Math.abs(info.rotates[1])>0.1){
                    result.isSensitivityFilter = true;
                }
            }else if(sensitivityLevel == SensitivityLevel.LOW){
                if(Math.abs(info.rotates[0])>0.05 || Math.abs(info.rotates[1])>0.05){
                    result.isSensitivityFilter = true;
                }
            }
        }
    }

    /**
     * Returns the engine handle stored in instanceId; initEngine reads -8 and -1000 as failures.
     */
    public native long init(QrEngineConfig config);

    /**
     * Called only by Destory, and only with a handle other than -1.
     */
    public native void uninit(long instanceId);

    public native QrDecodeResult qrDecodeByte(long instanceId, byte[] imgData, int width, int height, int mode);

    /**
     * addImgInfo receives 1 or 0 from the is180Flip argument of imgQrDecodeByteByYUV.
     */
    public native QrDecodeResult qrDecodeByteUseYUV(long instanceId, byte[] imgData, int width, int height, int mode, int addImgInfo);

    /**
     * Takes config instead of a handle; bitmapDecode fills use_rgbA from its is180Flip argument.
     */
    public native QrDecodeResult qrDecodeByteWithBitmap(QrEngineConfig config, Bitmap bmp,int mode,boolean use_rgbA);

    public native QrDecodeResult qrDecodeByteWithCheck(long instanceId, byte[] encodeBytes, int width, int height, int mode, String secretKey);

    public native QrDecodeResult qrDecodeByteByROI(long instanceId,byte[] byteArray,int width,int height,int decode_mode,int x,int y,int w,int h);

    public native QrDecodeResult qrDecodeByteByROIWithBitmap(QrEngineConfig config, Bitmap bmp,int decode_mode,int x,int y,int w,int h,boolean use_rgbA);

    /**
     * Called with instanceId as is, even when it is -1.
     */
    public native QrDecodeResult qrDecodeByteByROIWhitHardwareBuffer(long instanceId,HardwareBuffer byteArray,int decode_mode,int x,int y,int w,int h);

    /**
     * Returns the detector handle kept in detectInstanceId.
     */
    public native long initPhoneQrDetect(String modelPath);

    /**
     * Reached through qrDetect only while a detector exists.
     */
    public native boolean phoneQrDetect(long instance,byte[] byteArray,int width,int height);

    public native void phoneQrUninit(long instance);

    public native void perfLogOn(long instance);

    public native void perfLogOff(long instance);

    public native void debugLogOn(long instance);

    public native void debugLogOff(long instance);

    public native void contrastEnhanceOn(long instance);

    public native void contrastEnhanceOff(long instance);

    /**
     * Receives the value given to setDecodelimits.
     */
    public native void decodeTimesLimit(long instance,int times);

    public native void cameraRotate(long instance,int rotate);

    public native void saveImgOn(long instance);

    public native void saveImgOff(long instance);

    public native void onedOcrOn(long instance);

    public native void onedOcrOff(long instance);

    public native void onedOcrImgMirrorOn(long instance);

    public native void onedOcrImgMirrorOff(long instance);

    public native void onedOcrCheckOn(long instance);

    public native void onedOcrCheckOff(long instance);

    public native void phoneQrDebugLogOn(long instance);

    public native void phoneQrDebugLogOff(long instance);

    public native void phoneQrPerfLogOn(long instance);

    public native void phoneQrPerfLogOff(long instance);

    public native void onedDetectEdgeExpandOn(long instance);

    public native void onedDetectEdgeExpandOff(long instance);

    public native void motionScore(long instance,int motionScore);

    public native void motionDetectOn(long instance);

    public native void motionDetectOff(long instance);

    public native void qrDecodeUseOrgImgOn(long instance);

    public native void qrDecodeUseOrgImgOff(long instance);

    public native void decodeResultFilterOn(long instance);

    public native void decodeResultFilterOff(long instance);

    public native void decodeResultFilterByBlackOn(long instance);

    public native void decodeResultFilterByBlackOff(long instance);

    public native void onedResultForceVerifyOn(long instance);

    public native void onedResultForceVerifyOff(long instance);

    public native void onedV1FirstOn(long instance);

    public native void onedV1FirstOff(long instance);

    public native void qrPDF14On(long instance);

    public native void qrPDF14Off(long instance);

    public native void onedBarPixelScaleOn(long instance);

    public native void onedBarPixelScaleOff(long instance);

    /**
     * filterJson receives the string given to setDecodeFilterItem.
     */
    public native void setDecodeResultFilterItem(long instance,String filterJson);

    public native void execQrBenchmarkMode(long instance);

    public native void execQrBenchmarkLightMode(long instance);

    public native void multiCodeOn(long instance);

    public native void multiCodeOff(long instance);

    public native void qrDetectOn(long instance);

    public native void qrDetectOff(long instance);

    public native void xnnDetectOn(long instance);

    public native void xnnDetectOff(long instance);

    public native void setXnnEdgeExpandFactor(long instance,float factor);

    public native void setMultiCodeDecodeRects(long instance,int rects);

    public native void setCnnMaxTryNums(long instance,int cnnMaxTryNums);

    public native void setOnedCnnSegWidth(long instance,int width);

    public native void onedMultiBinarizerOn(long instance);

    public native void onedMultiBinarizerOff(long instance);

    public native void onedMultiScaleOn(long instance);

    public native void onedMultiScaleOff(long instance);

    /**
     * A call to this overload reaches native code without the 1 to 9 range check done by the
     * single-argument wrapper.
     */
    public native void addOnedV1Binarized(long instance,int bin);

    public native void onedCode128LminFilterOn(long instance);

    public native void onedCode128LminFilterOff(long instance);

    /**
     * getVersion calls this only while an engine exists.
     */
    public native String getQRSDKVersion(long instance);
}
