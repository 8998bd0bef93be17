/*
 * Wraps a native barcode engine (QRNativeEngineApi) as a process-wide singleton that decodes QR
 * and one-dimensional codes from camera frames or image files. One initialize call copies the
 * bundled model files from raw resources into the app files directory. It then builds one or more
 * engine instances sized and tuned for the chosen Profile and sets isInited, which every later
 * call checks. Each frame decode runs on an engine, then stores a JSON statistics string and an
 * EvaluationResult (completed, partial with a distance hint, or incomplete) for the caller to read
 * back. Optional features read a proximity sensor through sysfs nodes and run a separate detect
 * engine. An image backflow feature snapshots failed frames as small JPEGs on a worker thread and
 * hands them to a callback when a later decode succeeds late enough, limited per day through
 * SharedPreferences.
 */
package com.alipay.iot.mapp.innerscansdk;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.streammedia.qr.DetectRect;
import com.alipay.streammedia.qr.DetectRectResult;
import com.alipay.streammedia.qr.OnedExtraItemInfo;
import com.alipay.streammedia.qr.QRNativeEngineApi;
import com.alipay.streammedia.qr.QrDecodeResult;
import com.alipay.streammedia.qr.QrEngineConfig;
import com.alipay.streammedia.qr.QrExtraItemInfo;
import com.alipay.streammedia.qr.QrNativeException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only initialization and getInstance are synchronized. The decode, toggle and setter methods
 * touch shared fields without locking, and the last* fields always reflect whichever decode call
 * wrote them most recently.
 */
public class ScanSDK {

    private static final String TAG = "iot.mapp.innerscansdk";

    /**
     * Sysfs node that commonInit writes "1" to when the proximity sensor is requested, before the
     * calibration value is read.
     */
    private static final String PSS1PO_CALI_ENABLE = "/sys/bus/platform/drivers/als_ps/ltr507_ps_enable";
    /**
     * Sysfs node read by distanceDetect on every call; its first line, parsed as an int, is the
     * current proximity reading compared against the calibration value.
     */
    private static final String PSS1PO_CALI_VALUE = "/sys/bus/platform/drivers/als_ps/ps";

    private static final String PSS1PO_CLOSE_TO_STATE = "/sys/bus/platform/drivers/als_ps/psstatus";

    /**
     * Sysfs node read once during init; its integer becomes mPsensorCalibrationValue, the
     * threshold that distanceDetect compares each reading against.
     */
    private static final String PSS1PO_CALL_RESULT = "/sys/bus/platform/drivers/als_ps/nvvalue";

    /**
     * Created lazily inside the synchronized getInstance, so at most one ScanSDK exists per
     * process and all engine state lives in it.
     */
    private static volatile ScanSDK sInstance = null;

    /**
     * Path of the copied QR model file; stays null when the profile opened no QR model stream, and
     * picDecode passes it as is to setQrModelFile.
     */
    private String mModelFilePath;
    /**
     * Each OCR path below is set only after its resource was copied, so picDecode treats all five
     * being non-null as proof that OCR models exist on disk.
     */
    private String mOcrConfigFilePath;
    private String mOcrLexFilePath;
    private String mOcrModelFilePath;
    private String mOcrRecModelFilePath;
    private String mOcrTransformFilePath;
    /**
     * The five oned model paths are filled the same way; picDecode adds the oned models to its
     * config only when all five are non-null.
     */
    private String mOnedCode128OneByOneClaModelFilePath;
    private String mOnedCode128WholeClaModelFilePath;
    private String mOnedEan13OneByOneClaFilePath;
    private String mOnedEan13WholdClassifyFilePath;
    private String mOnedSegmentationModelFilePath;

    /**
     * Assigned at the end of commonInit and later used by backflowImages to reach
     * SharedPreferences, so backflow delivery needs a completed init.
     */
    private Context mContext = null;

    /**
     * Holds max(1, instanceCount) engines after init; index 0 serves every decode call that takes
     * no instance id, so the list is never empty once isInited is true.
     */
    private List<QRNativeEngineApi> qrNativeEngines = new ArrayList<QRNativeEngineApi>();
    /**
     * A separate engine used only by qrdetect; it is built only when qrDetectOn was requested and
     * loads its own detect model.
     */
    private QRNativeEngineApi qrDetectEngine = null;
    /**
     * Set only as the last step of a successful commonInit; once true, further initialize calls do
     * nothing, so the profile chosen first stays for the life of the process.
     */
    private boolean isInited = false;

    /**
     * JSON from generateQrResultStat for the most recent frame decode; set to null when the native
     * decode threw.
     */
    private String lastQrResultStatistics = null;
    /**
     * Evaluation of the most recent frame decode; also nulled when the native decode threw, so
     * callers must handle null.
     */
    private EvaluationResult lastQrResultEvaluation = null;
    /**
     * Outcome of the last qrdetect call; processImageBackflow reads it as a gate for taking the T1
     * snapshot when backflowFuseQrDetect is set.
     */
    private boolean lastQrDetectResult = false;
    /**
     * Outcome of the last distanceDetect call, used the same way when backflowFusePsensor is set.
     */
    private boolean lastDistanceDetectResult = false;

    /**
     * Fractions of the frame area. A detected rect larger than tooClose×area is Too_Close and one
     * smaller than tooFar×area is Too_Far; for a 640×360 frame (230400 px) that is above 34560 px
     * or below 16128 px.
     */
    private static final double DEFAULT_TOO_CLOSE_RATIO = 0.15;
    private static final double DEFAULT_TOO_FAR_RATIO = 0.07;
    private double mTooCloseRatio = DEFAULT_TOO_CLOSE_RATIO;
    private double mTooFarRatio = DEFAULT_TOO_FAR_RATIO;

    // choose whether enable motion detect module, defult set false
    private boolean isEnableMotionDetect = false;

    // oned mode
    private static final int F1_ONED_MODE = 0x000;
    /**
     * Read through the public ONED_* bit values, 0x030 is ONED_CODE39 | ONED_CODE128, and 0x037
     * adds ONED_EAN13, ONED_EAN8 and ONED_UPCA.
     */
    private static final int F4_ONED_MODE = 0x030;
    private static final int RUYI_ONED_MODE = 0x037;
    private static final int CAINIAO_ONED_MODE = 0x030;
    /**
     * 0x37F covers all six named ONED_* bits plus higher bits, and 0xFFF sets all twelve low bits.
     */
    private static final int GOLF_ONED_MODE = 0x37F;
    private static final int ALL_ONED_MODE = 0xFFF;
    private static final int INVALID_ONED = -1;

    /**
     * Single-bit values, so they combine with |; for example ONED_EAN13 | ONED_CODE128 gives 0x21,
     * which can be passed as onedMode to replace the profile's mask.
     */
    public static final int ONED_EAN13 = 1;
    public static final int ONED_EAN8 = 2;
    public static final int ONED_UPCA = 4;
    public static final int ONED_UPCE = 8;
    public static final int ONED_CODE39 = 0x10;
    public static final int ONED_CODE128 = 0x20;
    // Initial oned mode use all type
    private int mOnedMode = ALL_ONED_MODE;

    /**
     * Filled from engine 0 at the end of init; until then getSDKVersion reports "N/A" as the core
     * version.
     */
    private String mQrEngineVersion = "N/A";

    /**
     * Kept for generateQrResultEvaluation, which handles Profile_Camera_F1 and the two Cainiao
     * 720P/1080P profiles differently.
     */
    private Profile mProfile = null;

    /**
     * mOCRMode becomes true only when all five OCR resources were copied and the engines were
     * built with them; setOnedOCR refuses to act otherwise.
     */
    private boolean mOCRMode = false;
    private boolean mOCREnable  = false;

    /**
     * Set for the S001 and S002 profiles, where init turns multi-code decoding on in every engine.
     */
    private boolean mMultiCodeEnable = false;
    /**
     * True when more than one engine was requested, meaning callers can spread frames over the
     * qrcodeDecodeV2WithInstanceId* methods.
     */
    private boolean mMultiInstanceMode = false;

    /**
     * When false, engines are built without the oned CNN model files even if they were copied; the
     * F1 and F4 profiles set it false.
     */
    private boolean mOnedEnhance = true;
    /**
     * True only after the detect engine was built; qrdetect returns false whenever it is off.
     */
    private boolean mQrDetectEnable = false;

    // add for pss1po
    private boolean mPsensorEnable = false;
    // add for pss1po
    private boolean mImageBackflowEnable = false;
    /**
     * Selects the "_high" variants of the oned segmentation and Code128 one-by-one models; set
     * only by the S001 and S002 profiles.
     */
    private boolean mHighOnedModels = false;

    // for fuse image_backflow
    private static final String SHARED_PREFERENCES_REPO_KEY = "scan_sdk_backflow";
    /**
     * Key of a string set whose entries are millisecond timestamps of past deliveries, used for
     * the per-day count and the minimum interval.
     */
    private static final String SHARED_PREFERENCES_KEY = "backflow_ts";
    // for fuse image_backflow
    private ImageBackflowConfig mImageBackflowConfig = new ImageBackflowConfig();
    /**
     * Receives the T0/T1/T2 JPEGs on the worker thread; when null, delivery is still recorded in
     * SharedPreferences but nobody gets the images.
     */
    private ImageBackflowCallback mImageBackflowCallback = null;
    /**
     * Single worker thread; because one Looper runs all posted tasks in order, every snapshot save
     * finishes before a later delivery or cache clear posted after it.
     */
    private android.os.HandlerThread mWorkerThread = null;
    private android.os.Handler mWorkerHandler = null;
    // for fuse image_backflow
    private long mSettingT0Timestamp = 0;
    /**
     * JPEG caches written and cleared only on the worker thread; the matching timestamps below are
     * kept on the decode thread.
     */
    private byte[] mImageCacheT0 = null;
    private byte[] mImageCacheT1 = null;
    private byte[] mImageCacheT2 = null;
    /**
     * A value of 0 means that snapshot has not been taken in the current episode;
     * clearImageBackflow returns all three to 0.
     */
    private long mT0Timestamp = 0;
    private long mT1Timestamp = 0;
    private long mT2Timestamp = 0;
    /**
     * Set to the time of the last recognized frame; for backflowTriggerInterval seconds after it,
     * unrecognized frames do not feed the backflow logic.
     */
    private long mLastImageBackflowTriggerTimestamp = 0;
    // calibration result of pss1po
    private int mPsensorCalibrationValue = -1;

    /**
     * With neither qr detect nor psensor enabled and no T0 or T2, a T1 older than this many
     * milliseconds ends the episode.
     */
    private static final long MAX_IMAGE_BACKFLOW_TIMEOUT = 45 * 1000; // 45s

    static {
        // Any Throwable from loading the native library is swallowed, so loading the ScanSDK class
        // itself succeeds even when the library is absent.
        try {
            System.loadLibrary("xnn");
        } catch (Throwable e) {
        }
    }

    /**
     * Runs on the worker thread and decides whether a finished episode may be delivered. Stored
     * timestamps are sorted numerically and entries older than 24 hours are dropped; an empty
     * history always allows delivery. Otherwise delivery is refused when the count is at
     * maxBackflowCountPerDay or the newest entry is closer than backflowReportInterval seconds.
     * With defaults (3 per day, 3600 s) and entries 7200 s and 1000 s old, the count 2 passes but
     * 1000 s < 3600 s, so nothing is sent. t0Image may be null when the episode had no T0.
     */
    private void backflowImages(byte[] t0Image, byte[] t1Image, byte[] t2Image) {
        Log.i(TAG, "backflow images begin t0 = " + (t0Image == null ? "0" : t0Image.length)
                + ", t1 = " + t1Image.length + ", t2 = " + t2Image.length);
        // The editor and the read both open the same preferences file; apply() writes
        // asynchronously, which is enough here because each later run on this thread reads the
        // in-memory state.
        android.content.SharedPreferences.Editor editor = mContext
                .getSharedPreferences(SHARED_PREFERENCES_REPO_KEY, Context.MODE_PRIVATE).edit();
        java.util.Set<String> backflowRecordSet = mContext.getSharedPreferences(SHARED_PREFERENCES_REPO_KEY, Context
                .MODE_PRIVATE).getStringSet(SHARED_PREFERENCES_KEY, null);

        long now = System.currentTimeMillis();
        // First ever delivery, or the key was cleared: start the history with just this timestamp
        // and deliver.
        if (backflowRecordSet == null || backflowRecordSet.size() == 0) {
            java.util.Set<String> reportRecords = new java.util.HashSet<String>();
            reportRecords.add(String.valueOf(now));
            editor.putStringSet(SHARED_PREFERENCES_KEY, reportRecords);
            editor.apply();
            if (mImageBackflowCallback != null) {
                mImageBackflowCallback.onImageBackflowAvailable(t0Image, t1Image, t2Image, now);
            }
        } else {
            Log.i(TAG, "backflow record list = " + backflowRecordSet);
            // sortReports copies the entries into a new TreeSet, so the set returned by
            // getStringSet, which Android documents as not to be modified, is never changed in
            // place.
            java.util.TreeSet<String> reports = sortReports(backflowRecordSet);
            reports = trimOver24HoursReports(reports);
            // Every stored entry was older than 24 hours; the history restarts with a single
            // entry, as on a first delivery.
            if (reports.size() == 0) {
                java.util.Set<String> reportRecords = new java.util.HashSet<String>();
                reportRecords.add(String.valueOf(now));
                editor.putStringSet(SHARED_PREFERENCES_KEY, reportRecords);
                editor.apply();
                if (mImageBackflowCallback != null) {
                    mImageBackflowCallback.onImageBackflowAvailable(t0Image, t1Image, t2Image, now);
                }
            } else {
                // The numeric comparator keeps the TreeSet in time order, so last() is the most
                // recent delivery.
                String lastBackflowTimeString = reports.last();
                long lastBackflowTime = 0;
                // An unparsable newest entry leaves lastBackflowTime at 0, which makes the
                // interval check below pass.
                try {
                    lastBackflowTime = Long.parseLong(lastBackflowTimeString);
                } catch (NumberFormatException ignore) {

                }
                // The count includes only entries from the last 24 hours because the older ones
                // were trimmed above.
                if (reports.size() >= mImageBackflowConfig.maxBackflowCountPerDay) {
                    Log.i(TAG, "backflow report reach max count(" + mImageBackflowConfig.maxBackflowCountPerDay
                            + ") per day");
                    return;
                }

                // The config interval is in seconds and timestamps are in milliseconds, hence the
                // ×1000; with 3600 s a new delivery needs at least 3,600,000 ms since the last
                // one.
                if ((now - lastBackflowTime)
                        < (mImageBackflowConfig.backflowReportInterval * 1000)) {
                    Log.i(TAG, "backflow report less than report interval("
                            + mImageBackflowConfig.backflowReportInterval + ")");
                    return;
                }
                // The trimmed set plus now is stored, so entries older than 24 hours are also
                // removed from storage on each delivery.
                reports.add(String.valueOf(now));
                editor.putStringSet(SHARED_PREFERENCES_KEY, reports);
                editor.apply();
                if (mImageBackflowCallback != null) {
                    mImageBackflowCallback.onImageBackflowAvailable(t0Image, t1Image, t2Image, now);
                }
            }
        }
        Log.i(TAG, "backflow images end");
    }

    /**
     * Posts delivery of all three snapshots to the worker; queued after any pending save tasks, it
     * sees their finished JPEGs. The clear inside run resets the timestamps from the worker thread
     * and queues the cache nulling behind this task.
     */
    private void backflowT0T1T2Image() {
        mWorkerHandler.post(new Runnable() {
            @Override
            public void run() {
                backflowImages(mImageCacheT0, mImageCacheT1, mImageCacheT2);
                clearImageBackflow();
            }
        });
    }

    /**
     * Same as backflowT0T1T2Image for an episode without a T0 snapshot; backflowImages receives
     * null for the first image.
     */
    private void backflowT1T2Image() {
        mWorkerHandler.post(new Runnable() {
            @Override
            public void run() {
                backflowImages(null, mImageCacheT1, mImageCacheT2);
                clearImageBackflow();
            }
        });
    }

    /**
     * Ends the current episode. Timestamps reset at once on the calling thread so new snapshots
     * can start, while the caches are nulled by a task queued behind any pending save or delivery,
     * which therefore still sees its images. Requires mWorkerHandler, which exists whenever
     * backflow was enabled.
     */
    private void clearImageBackflow() {
        mT0Timestamp = 0;
        mT1Timestamp = 0;
        mT2Timestamp = 0;
        mWorkerHandler.post(new Runnable() {
            @Override
            public void run() {
                mImageCacheT0 = null;
                mImageCacheT1 = null;
                mImageCacheT2 = null;
            }
        });
    }

    /**
     * Performs the whole one-time setup: chooses models and detect size per profile, copies model
     * files, builds the engines, optionally builds the detect engine, sets up the proximity sensor
     * and the backflow worker, then applies profile-specific engine switches. Every step runs only
     * while isInited is false. Any exception from copying or native init propagates to the
     * initialize* caller and leaves isInited false, so a later call starts again.
     */
    private void commonInit(final Context context, Profile profile, OCRSetting ocrSetting,
                            int onedMode, int detectW, int detectH, int instanceCount,
                            boolean qrDetectOn, String qrDetectModel, final boolean psensorOn,
                            boolean imageBackflowOn)
            throws QrNativeException, IOException {
        if (!isInited) {
            Log.d(TAG, "qr module init.");
            // qr模块首次初始化
            QRNativeEngineApi.loadLibrariesOnce(null);
            QRNativeEngineApi.setAppSignCheck(null);
            // All model files go into the app's private files directory under fixed names, so each
            // profile overwrites the same files.
            final String filesPath = context.getFilesDir().getAbsolutePath();
            // A null profile behaves exactly like Profile_Camera_F1.
            if (profile == null) {
                profile = Profile.Profile_Camera_F1;
            }

            String modelPath = null;
            InputStream modelInputStream = null;
            // Each case picks the QR model resource, the default detect size and the oned mask. A
            // caller size replaces the default only when both detectW and detectH differ from -1;
            // Profile_Cainiao_720P with detectW 800 and detectH -1 keeps 640×360.
            switch (profile) {
                case Profile_Camera_F1:
                    int f1Width = 720;
                    int f1Height = 540;
                    modelInputStream = context.getResources().openRawResource(R.raw.qr4_int8);
                    if (detectW != -1 && detectH != -1) {
                        f1Width = detectW;
                        f1Height = detectH;
                    }
                    // F1 restricts the oned mask to 0 and turns off mOnedEnhance, so its engines
                    // are built without the oned CNN models.
                    mOnedMode = F1_ONED_MODE;
                    mOnedEnhance = false;
                    detectW = f1Width;
                    detectH = f1Height;
                    break;
                case Profile_Camera_F4:
                    int f4Width = 960;
                    int f4Height = 540;
                    modelInputStream = context.getResources().openRawResource(R.raw.qr4_int8);
                    if (detectW != -1 && detectH != -1) {
                        f4Width = detectW;
                        f4Height = detectH;
                    }
                    mOnedMode = F4_ONED_MODE;
                    mOnedEnhance = false;
                    detectW = f4Width;
                    detectH = f4Height;
                    break;
                case Profile_Ruyi_Low:
                    int ruyiLowWidth = 640;
                    int ruyiLowHeight = 480;
                    // The three Ruyi profiles share one smaller QR model resource; every other
                    // profile opens qr4_int8.
                    modelInputStream = context.getResources().openRawResource(R.raw.qr_ruyi_240_160);
                    if (detectW != -1 && detectH != -1) {
                        ruyiLowWidth = detectW;
                        ruyiLowHeight = detectH;
                    }
                    mOnedMode = RUYI_ONED_MODE;
                    detectW = ruyiLowWidth;
                    detectH = ruyiLowHeight;
                    break;
                case Profile_Ruyi_High:
                    int ruyiHighWidth = 720;
                    int ruyiHighHeight = 540;
                    modelInputStream = context.getResources().openRawResource(R.raw.qr_ruyi_240_160);
                    if (detectW != -1 && detectH != -1) {
                        ruyiHighWidth = detectW;
                        ruyiHighHeight = detectH;
                    }
                    mOnedMode = RUYI_ONED_MODE;
                    detectW = ruyiHighWidth;
                    detectH = ruyiHighHeight;
                    break;
                case Profile_Ruyi_800x600:
                    int ruyi800x600Width = 400;
                    int ruyi800x600Height = 300;
                    modelInputStream = context.getResources().openRawResource(R.raw.qr_ruyi_240_160);
                    if (detectW != -1 && detectH != -1) {
                        ruyi800x600Width = detectW;
                        ruyi800x600Height = detectH;
                    }
                    mOnedMode = RUYI_ONED_MODE;
                    detectW = ruyi800x600Width;
                    detectH = ruyi800x600Height;
                    break;
                case Profile_Xinkaipu:
                    // Uses the qr4_int8 model but the same oned mask as the Ruyi profiles.
                    modelInputStream = context.getResources().openRawResource(R.raw.qr4_int8);
                    int xinkaipuWidth = 640;
                    int xinkaipuHeight = 480;
                    if (detectW != -1 && detectH != -1) {
                        xinkaipuWidth = detectW;
                        xinkaipuHeight = detectH;
                    }
                    mOnedMode = RUYI_ONED_MODE;
                    detectW = xinkaipuWidth;
                    detectH = xinkaipuHeight;
                    break;
                case Profile_Cainiao_1080P:
                case Profile_Cainiao_720P:
                case Profile_Lazada_1080P:
                case Profile_Lazada_720P:
                    modelInputStream = context.getResources().openRawResource(R.raw.qr4_int8);
                    // Cainiao and Lazada share a branch; only the 720P versus 1080P default size
                    // differs, and all four get CAINIAO_ONED_MODE, the same value as F4_ONED_MODE.
                    if (profile == Profile.Profile_Cainiao_720P || profile == Profile.Profile_Lazada_720P) {
                        int cainiao720Width = 640;
                        int cainiao720Height = 360;
                        if (detectW != -1 && detectH != -1) {
                            cainiao720Width = detectW;
                            cainiao720Height = detectH;
                        }
                        detectW = cainiao720Width;
                        detectH = cainiao720Height;
                    } else {
                        int cainiao1080Width = 960;
                        int cainiao1080Height = 540;
                        if (detectW != -1 && detectH != -1) {
                            cainiao1080Width = detectW;
                            cainiao1080Height = detectH;
                        }
                        detectW = cainiao1080Width;
                        detectH = cainiao1080Height;
                    }
                    mOnedMode = CAINIAO_ONED_MODE;
                    break;
                case Profile_Other_720P:
                case Profile_Other_1080P:
                    modelInputStream = context.getResources().openRawResource(R.raw.qr4_int8);
                    if (profile == Profile.Profile_Other_720P) {
                        int other720Width = 640;
                        int other720Height = 360;
                        if (detectW != -1 && detectH != -1) {
                            other720Width = detectW;
                            other720Height = detectH;
                        }
                        detectW = other720Width;
                        detectH = other720Height;
                    } else {
                        int other1080Width = 960;
                        int other1080Height = 540;
                        if (detectW != -1 && detectH != -1) {
                            other1080Width = detectW;
                            other1080Height = detectH;
                        }
                        detectW = other1080Width;
                        detectH = other1080Height;
                    }
                    mOnedMode = ALL_ONED_MODE;
                    break;
                case Profile_Cainiao_S002:
                    modelInputStream = context.getResources().openRawResource(R.raw.qr4_int8);
                    int s002Width = 1638;
                    int s002Height = 1228;
                    if (detectW != -1 && detectH != -1) {
                        s002Width = detectW;
                        s002Height = detectH;
                    }
                    detectW = s002Width;
                    detectH = s002Height;
                    mOnedMode = CAINIAO_ONED_MODE;
                    // S002 and S001 also switch to the high variants of two oned models, picked
                    // below when the oned streams are opened.
                    mHighOnedModels = true;
                    break;
                case Profile_Cainiao_S001:
                    modelInputStream = context.getResources().openRawResource(R.raw.qr4_int8);
                    int s001Width = 1024;
                    int s001Height = 683;
                    if (detectW != -1 && detectH != -1) {
                        s001Width = detectW;
                        s001Height = detectH;
                    }
                    detectW = s001Width;
                    detectH = s001Height;
                    mOnedMode = CAINIAO_ONED_MODE;
                    mHighOnedModels = true;
                    break;
                case Profile_Golf:
                    modelInputStream = context.getResources().openRawResource(R.raw.qr4_int8);
                    int golfWidth = 1296;
                    int golfHeight = 972;
                    if (detectW != -1 && detectH != -1) {
                        golfWidth = detectW;
                        golfHeight = detectH;
                    }
                    detectW = golfWidth;
                    detectH = golfHeight;
                    mOnedMode = GOLF_ONED_MODE;
                    break;
                // Other profiles open no qr model, keep the ALL_ONED_MODE start value, and leave
                // detectW and detectH exactly as passed in.
                default:
                    break;
            }
            // A caller mask other than -1 replaces whatever the profile chose, including F1's 0.
            if (onedMode != -1) {
                mOnedMode = onedMode;
            }
            // modelPath is always built, but mModelFilePath is set only when a QR model stream was
            // opened, and only then is the file copied.
            modelPath = filesPath + File.separator + "qrcode_model.xnntflite";
            if (modelInputStream != null) {
                mModelFilePath = modelPath;
                copyModelFile(modelPath, modelInputStream);
            }
            String onedSegmentationModelPath = filesPath + File.separator + "oned_segmentation.xnntflite";
            InputStream onedSegmentationModelInputStream = null;
            // assetStatus stays true only if every oned model stream opened; engines get
            // setOnedModelFile only when it is true and mOnedEnhance is on.
            boolean assetStatus = true;
            // Segmentation model: the high variant for S001/S002, the standard one otherwise.
            if (mHighOnedModels) {
                onedSegmentationModelInputStream = context.getResources()
                        .openRawResource(R.raw.oned_segmentation_high);
            } else {
                onedSegmentationModelInputStream = context.getResources()
                        .openRawResource(R.raw.oned_segmentation);
            }
            if (onedSegmentationModelInputStream != null) {
                mOnedSegmentationModelFilePath = onedSegmentationModelPath;
                copyModelFile(onedSegmentationModelPath, onedSegmentationModelInputStream);
            } else {
                assetStatus = false;
            }

            // Code128 whole-code classifier; the same resource is used for every profile.
            String onedClaModelPath1 = filesPath + File.separator +
                    "oned_code128_whole_cla.xnntflite";
            InputStream onedClaModelInputStream1 = context.getResources()
                    .openRawResource(R.raw.oned_code128_whole_classify);
            if (onedClaModelInputStream1 != null) {
                mOnedCode128WholeClaModelFilePath = onedClaModelPath1;
                copyModelFile(onedClaModelPath1, onedClaModelInputStream1);
            } else {
                assetStatus = false;
            }

            // Code128 one-by-one classifier; like segmentation it has a high variant chosen by
            // mHighOnedModels.
            String onedClaModelPath2 = filesPath + File.separator +
                    "oned_code128_one_by_one_cla.xnntflite";
            InputStream onedClaModelInputStream2 = null;
            if (mHighOnedModels) {
                onedClaModelInputStream2 = context.getResources()
                        .openRawResource(R.raw.oned_code128_one_by_one_classify_high);
            } else {
                onedClaModelInputStream2 = context.getResources()
                        .openRawResource(R.raw.oned_code128_one_by_one_classify);
            }
            if (onedClaModelInputStream2 != null) {
                mOnedCode128OneByOneClaModelFilePath = onedClaModelPath2;
                copyModelFile(onedClaModelPath2, onedClaModelInputStream2);
            } else {
                assetStatus = false;
            }

            // The two EAN-13 classifiers below have no high variants.
            String onedClaModelPath3 = filesPath + File.separator +
                    "oned_ean13_whole_classify.xnntflite";
            InputStream onedClaModelInputStream3 = context.getResources()
                    .openRawResource(R.raw.oned_ean13_whole_classify);
            if (onedClaModelInputStream3 != null) {
                mOnedEan13WholdClassifyFilePath = onedClaModelPath3;
                copyModelFile(onedClaModelPath3, onedClaModelInputStream3);
            } else {
                assetStatus = false;
            }

            String onedClaModelPath4 = filesPath + File.separator +
                    "oned_ean13_one_by_one_classify.xnntflite";
            InputStream onedClaModelInputStream4 = context.getResources()
                    .openRawResource(R.raw.oned_ean13_one_by_one_classify);
            if (onedClaModelInputStream4 != null) {
                mOnedEan13OneByOneClaFilePath = onedClaModelPath4;
                copyModelFile(onedClaModelPath4, onedClaModelInputStream4);
            } else {
                assetStatus = false;
            }

            // OCR models are copied only when an OCRSetting was given; initializeWithCommonSetting
            // builds one when setting.ocrOn is true.
            if (ocrSetting != null) {
                // add ocr model file
                boolean ocrAssetStatus = true;
                String ocrModelPath = filesPath + File.separator +
                        "1_ocr_model.xnntflite";
                InputStream ocrModelInputStream = context.getResources()
                        .openRawResource(R.raw.dct_1);
                if (ocrModelInputStream != null) {
                    mOcrModelFilePath = ocrModelPath;
                    copyModelFile(ocrModelPath, ocrModelInputStream);
                } else {
                    ocrAssetStatus = false;
                }

                String ocrRecModelPath = filesPath + File.separator +
                        "2_ocr_rec_model.xnntflite";
                InputStream ocrRecModelInputStream = context.getResources()
                        .openRawResource(R.raw.rec_2);
                if (ocrRecModelInputStream != null) {
                    mOcrRecModelFilePath = ocrRecModelPath;
                    copyModelFile(ocrRecModelPath, ocrRecModelInputStream);
                } else {
                    ocrAssetStatus = false;
                }

                String ocrLexiconPath = filesPath + File.separator +
                        "3_lexicon.txt";
                InputStream ocrLexiconInputStream = context.getResources()
                        .openRawResource(R.raw.lexicon_3);
                if (ocrLexiconInputStream != null) {
                    mOcrLexFilePath = ocrLexiconPath;
                    copyModelFile(ocrLexiconPath, ocrLexiconInputStream);
                } else {
                    ocrAssetStatus = false;
                }

                String ocrConfigPath = filesPath + File.separator +
                        "4_config.json";
                InputStream ocrConfigInputStream = context.getResources()
                        .openRawResource(R.raw.config_4);
                if (ocrConfigInputStream != null) {
                    mOcrConfigFilePath = ocrConfigPath;
                    copyModelFile(ocrConfigPath, ocrConfigInputStream);
                } else {
                    ocrAssetStatus = false;
                }

                String ocrTransformModelPath = filesPath + File.separator +
                        "5_transform_gray.xnntflite";
                InputStream ocrTransformModelInputStream = context.getResources()
                        .openRawResource(R.raw.transform_gray3_5);
                if (ocrTransformModelInputStream != null) {
                    mOcrTransformFilePath = ocrTransformModelPath;
                    copyModelFile(ocrTransformModelPath, ocrTransformModelInputStream);
                } else {
                    ocrAssetStatus = false;
                }

                // Four build variants: OCR assets present or not, crossed with oned models used or
                // not. In both OCR variants the builder gets OCR files and no setQrModelFile call.
                if (ocrAssetStatus) {
                    // instanceCount of -1 or 0 still gives one engine; a count of 3 builds three
                    // engines with identical configs.
                    int nRealInstanceCount = Math.max(1, instanceCount);
                    // Oned models are left out when any oned asset failed or the profile turned
                    // mOnedEnhance off.
                    if (!assetStatus || !mOnedEnhance) {
                        for (int i = 0; i < nRealInstanceCount; ++i) {
                            QRNativeEngineApi qrNativeEngineApi = new QRNativeEngineApi();
                            // The engine joins the list before initEngine runs, so if initEngine
                            // throws, the partly set up engine is already in qrNativeEngines.
                            qrNativeEngines.add(qrNativeEngineApi);
                            qrNativeEngineApi.initEngine(
                                    new QrEngineConfig.Builder(
                                            detectW,
                                            detectH,
                                            mOnedMode
                                    ).setOcrModelFiles(
                                            ocrModelPath,
                                            ocrRecModelPath,
                                            ocrLexiconPath,
                                            ocrConfigPath,
                                            ocrTransformModelPath
                                    ).build()
                            );
                            // Camera rotation is passed only in the OCR variants and comes from
                            // OCRSetting, whose CommonSetting default is 90.
                            qrNativeEngineApi.setCameraRotate(ocrSetting.cameraRotate);
                        }
                    } else {
                        for (int i = 0; i < nRealInstanceCount; ++i) {
                            QRNativeEngineApi qrNativeEngineApi = new QRNativeEngineApi();
                            qrNativeEngines.add(qrNativeEngineApi);
                            qrNativeEngineApi.initEngine(
                                    new QrEngineConfig.Builder(
                                            detectW,
                                            detectH,
                                            mOnedMode
                                    ).setOcrModelFiles(
                                            ocrModelPath,
                                            ocrRecModelPath,
                                            ocrLexiconPath,
                                            ocrConfigPath,
                                            ocrTransformModelPath
                                    ).setOnedModelFile(
                                            onedSegmentationModelPath,
                                            onedClaModelPath1,
                                            onedClaModelPath2,
                                            onedClaModelPath3,
                                            onedClaModelPath4
                                    ).build()
                            );
                            qrNativeEngineApi.setCameraRotate(ocrSetting.cameraRotate);
                        }
                    }
                    // OCR mode and OCR use both start on; setOnedOCR can toggle use later only
                    // because mOCRMode is true.
                    mOCRMode = true;
                    mOCREnable = true;
                } else {
                    // OCR was requested but an OCR asset failed: the engines are built as if no
                    // OCR had been requested and mOCRMode stays false.
                    int nRealInstanceCount = Math.max(1, instanceCount);
                    if (!assetStatus || !mOnedEnhance) {
                        for (int i = 0; i < nRealInstanceCount; ++i) {
                            QRNativeEngineApi qrNativeEngineApi = new QRNativeEngineApi();
                            qrNativeEngines.add(qrNativeEngineApi);
                            qrNativeEngineApi.initEngine(
                                    new QrEngineConfig.Builder(
                                            detectW,
                                            detectH,
                                            mOnedMode
                                    ).setQrModelFile(
                                            modelPath
                                    ).build()
                            );
                        }
                    } else {
                        for (int i = 0; i < nRealInstanceCount; ++i) {
                            QRNativeEngineApi qrNativeEngineApi = new QRNativeEngineApi();
                            qrNativeEngines.add(qrNativeEngineApi);
                            qrNativeEngineApi.initEngine(
                                    new QrEngineConfig.Builder(
                                            detectW,
                                            detectH,
                                            mOnedMode
                                    ).setQrModelFile(
                                            modelPath
                                    ).setOnedModelFile(
                                            onedSegmentationModelPath,
                                            onedClaModelPath1,
                                            onedClaModelPath2,
                                            onedClaModelPath3,
                                            onedClaModelPath4
                                    ).build()
                            );
                        }
                    }
                }
            } else {
                // Path taken without OCR: QR model file, plus the oned models when assets and
                // profile allow.
                int nRealInstanceCount = Math.max(1, instanceCount);
                if (!assetStatus || !mOnedEnhance) {
                    for (int i = 0; i < nRealInstanceCount; ++i) {
                        QRNativeEngineApi qrNativeEngineApi = new QRNativeEngineApi();
                        qrNativeEngines.add(qrNativeEngineApi);
                        qrNativeEngineApi.initEngine(
                                new QrEngineConfig.Builder(
                                        detectW,
                                        detectH,
                                        mOnedMode
                                ).setQrModelFile(
                                        modelPath
                                ).build()
                        );
                    }
                } else {
                    for (int i = 0; i < nRealInstanceCount; ++i) {
                        QRNativeEngineApi qrNativeEngineApi = new QRNativeEngineApi();
                        qrNativeEngines.add(qrNativeEngineApi);
                        qrNativeEngineApi.initEngine(
                                new QrEngineConfig.Builder(
                                        detectW,
                                        detectH,
                                        mOnedMode
                                ).setQrModelFile(
                                        modelPath
                                ).setOnedModelFile(
                                        onedSegmentationModelPath,
                                        onedClaModelPath1,
                                        onedClaModelPath2,
                                        onedClaModelPath3,
                                        onedClaModelPath4
                                ).build()
                        );
                    }
                }
            }

            // The detect engine is separate from the decode engines and is not counted in
            // instanceCount.
            if (qrDetectOn) {
                qrDetectEngine = new QRNativeEngineApi();
                boolean usePathModel = false;
                String detectModelPath = null;
                // A caller model path is used only if the file exists; an empty or missing path
                // falls back to the bundled detect model copied into the files directory.
                if (!TextUtils.isEmpty(qrDetectModel)) {
                    detectModelPath = qrDetectModel;
                    usePathModel = new File(qrDetectModel).exists();
                }
                if (!usePathModel) {
                    detectModelPath = filesPath + File.separator +
                            "qr_detect_model.xnntflite";
                    InputStream qrDetectModelInputStream = context.getResources()
                            .openRawResource(R.raw.clf_code_rgb_defualt_1_0);
                    if (qrDetectModelInputStream != null) {
                        copyModelFile(detectModelPath, qrDetectModelInputStream);
                    }
                }
                // Both the caller path and the bundled copy pass through here; if native init
                // throws, mQrDetectEnable stays false.
                qrDetectEngine.initQrDetect(detectModelPath);
                mQrDetectEnable = true;
            }

            // Calibration comes from the nvvalue node. On a read error getDevNodeValue returns
            // "-1", so the value stays -1, and a non-numeric line also leaves it at -1;
            // distanceDetect then always returns false while mPsensorEnable is still true.
            if (psensorOn) {
                // enable psensor
                writeDevNode(PSS1PO_CALI_ENABLE, "1");
                // get calibration value
                try {
                    mPsensorCalibrationValue = Integer.parseInt(getDevNodeValue(PSS1PO_CALL_RESULT));
                } catch (NumberFormatException e) {
                    Log.e(TAG, "psensor calibration value parse exp: " + e.getMessage());
                }
                mPsensorEnable = true;
            }

            // Creates the single worker thread that all backflow image work runs on;
            // setImageBackflow can create it later if it was not enabled here.
            if (imageBackflowOn) {
                mWorkerThread = new android.os.HandlerThread("WorkerThread");
                mWorkerThread.start();
                mWorkerHandler = new android.os.Handler(mWorkerThread.getLooper());
                mImageBackflowEnable = true;
            }

            // instanceCount 1, 0 or -1 all mean single-instance mode.
            if (instanceCount > 1) {
                mMultiInstanceMode = true;
            }

            // The profile switches below apply to every engine after all were built; each branch
            // also records the resulting motion-detect state in isEnableMotionDetect.
            if (profile == Profile.Profile_Ruyi_Low ||
                    profile == Profile.Profile_Ruyi_High ||
                    profile == Profile.Profile_Ruyi_800x600) {
                for (QRNativeEngineApi qrNativeEngineApi : qrNativeEngines) {
                    qrNativeEngineApi.setContrastEnhanceOn();
                    qrNativeEngineApi.setMotionDetectOn();
                }
                isEnableMotionDetect = true;
            }

            // F1 and F4 turn motion detection on in every engine.
            if (profile == Profile.Profile_Camera_F4 ||
                    profile == Profile.Profile_Camera_F1) {
                if (profile == Profile.Profile_Camera_F4) {
                    for (QRNativeEngineApi qrNativeEngineApi : qrNativeEngines) {
                    }
                }
                for (QRNativeEngineApi qrNativeEngineApi : qrNativeEngines) {
                    qrNativeEngineApi.setMotionDetectOn();
                }
                isEnableMotionDetect = true;
            }

            // Cainiao and Lazada profiles turn motion and QR detection off; S002 and S001
            // additionally enable multi-code, pixel scaling and edge expansion, turn XNN detection
            // off and set the CNN segmentation width to 400 and at most 15 CNN tries.
            if (profile == Profile.Profile_Cainiao_720P ||
                    profile == Profile.Profile_Cainiao_1080P ||
                    profile == Profile.Profile_Cainiao_S002 ||
                    profile == Profile.Profile_Lazada_720P ||
                    profile == Profile.Profile_Lazada_1080P ||
                    profile == Profile.Profile_Cainiao_S001) {
                for (QRNativeEngineApi qrNativeEngineApi : qrNativeEngines) {
                    qrNativeEngineApi.setMotionDetectOff();
                    qrNativeEngineApi.setQrDetectOff();
                }
                if (profile == Profile.Profile_Cainiao_S002 || profile == Profile.Profile_Cainiao_S001) {
                    for (QRNativeEngineApi qrNativeEngineApi : qrNativeEngines) {
                        qrNativeEngineApi.setMultiCodeOn();
                        qrNativeEngineApi.setOnedBarPixelScaleOn();
                        qrNativeEngineApi.setXnnDetectOff();
                        qrNativeEngineApi.setOnedDetectEdgeExpandOn();
                        qrNativeEngineApi.setOnedCnnSegmentationWidth(400);
                        qrNativeEngineApi.turnOnQrBenchmarkLightLMode();
                        qrNativeEngineApi.setOnedCnnMaxTryNums(15);
                    }
                    mMultiCodeEnable = true;
                }
                isEnableMotionDetect = false;
            }

            // Golf turns motion and QR detection off and turns edge expansion, bar pixel scaling
            // and contrast enhancement on.
            if (profile == Profile.Profile_Golf) {
                for (QRNativeEngineApi qrNativeEngineApi : qrNativeEngines) {
                    qrNativeEngineApi.setMotionDetectOff();
                    qrNativeEngineApi.setQrDetectOff();
                    qrNativeEngineApi.setOnedDetectEdgeExpandOn();
                    qrNativeEngineApi.setOnedBarPixelScaleOn();
                    qrNativeEngineApi.setContrastEnhanceOn();
                }
                isEnableMotionDetect = false;
            }
            // qr init for other mode
            if (profile == Profile.Profile_Other_720P || profile == Profile.Profile_Other_1080P) {
                // The Other profiles enable debug and perf output, oned OCR, multi-scale and
                // multi-binarizer decoding, and turn QR and motion detection off.
                for (QRNativeEngineApi qrNativeEngineApi : qrNativeEngines) {
                    qrNativeEngineApi.setContrastEnhanceOn();
                    qrNativeEngineApi.setDebugOn();
                    qrNativeEngineApi.setPerfOn();
                    qrNativeEngineApi.setOnedOcrOn();
                    qrNativeEngineApi.setOnedDetectEdgeExpandOn();
                    qrNativeEngineApi.setOnedMultiScaleOn();
                    qrNativeEngineApi.setOnedMultiBinarizerOn();
                    qrNativeEngineApi.setQrDetectOff();
                    qrNativeEngineApi.setMotionDetectOff();
                }
                isEnableMotionDetect = false;
            }

            // State is published only after everything above succeeded; isInited comes last, so
            // the public methods see either no SDK or a fully built one.
            mProfile = profile;
            mContext = context;
            // qrNativeEngines is non-empty here because at least one engine was built, so get(0)
            // is in range.
            mQrEngineVersion = qrNativeEngines.get(0).getVersion();
            isInited = true;
            Log.d(TAG, "qr module init.");
        }
    }

    /**
     * Overwrites the target file with the whole stream in 4 KB chunks. Both the stream and the
     * output are closed here, also when a write throws.
     */
    private void copyModelFile(String modelPath, InputStream inputStream) throws IOException {
        File file = new File(modelPath);
        // The old file is deleted first, and the copy then recreates it from the stream.
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[4096];
                int n;
                while ((n = inputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, n);
                }
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
        } finally {
            inputStream.close();
        }
    }

    /**
     * Adds w % a to w. For a = 2, the only value used here, an odd width rounds up to the next
     * even number (409 becomes 410) and an even one stays the same, which keeps NV21 dimensions
     * even.
     */
    private static int sizeAlign(int w, int a) {
        return w + w % a;
    }

    /**
     * Builds a gray NV21 image from the Y plane of src by keeping every scale-th pixel of every
     * scale-th row. The whole buffer is first filled with 127, so the chroma plane holds mid
     * values and padding stays gray. Example: 1638×1228 at scale 4 gives 409×307 samples in a
     * 410×308 image, a buffer of 410×308×3/2 = 189420 bytes.
     */
    private static byte[] downScaleY8(byte[] src, int width, int height, int scale) {
        byte[] dst = new byte[sizeAlign(width / scale, 2) * sizeAlign(height / scale, 2) * 3 / 2];
        int row, col;
        int k = 0;
        Arrays.fill(dst, (byte) 127);
        // Each output row starts at row × dstStride, so the padding column added by sizeAlign is
        // skipped and keeps the fill value.
        int dstStride = sizeAlign(width / scale, 2);
        for (row = 0; row < height / scale; row++) {
            k = row * dstStride;
            for (col = 0; col < width / scale; col++) {
                // Source pixel (row×scale, col×scale) in a row-major Y plane of width bytes per
                // row; with width 640 and scale 4, output (1,2) reads src[1×4×640 + 2×4] =
                // src[2568].
                dst[k++] = src[row * scale * width + col * scale];
            }
        }
        return dst;
    }

    /**
     * Maps a decode result to an EvaluationResult. A valid decode is Completed, and only the
     * Cainiao 720P/1080P profiles attach the frame bytes. A recognized but sensitivity-filtered
     * result is Incomplete. An unrecognized result with a usable first detect rect is
     * Partial_Completed with that rect and an area-based distance hint; every other case, and a
     * null result or engine, is Incomplete.
     */
    private static EvaluationResult generateQrResultEvaluation(final QRNativeEngineApi qrNativeEngine,
                                                               final QrDecodeResult decodeResult,
                                                               final int frameWidth,
                                                               final int frameHeight,
                                                               final double tooCloseRatio,
                                                               final double tooFarRatio,
                                                               final Profile profile,
                                                               final byte[] data) {
        if (decodeResult != null && qrNativeEngine != null) {
            EvaluationResult result = null;
            if (decodeResult.resultIsValid()) {
                if (profile == Profile.Profile_Cainiao_720P ||
                        profile == Profile.Profile_Cainiao_1080P) {
                    result = new EvaluationResult(Integrity.Result_Completed, null, null, data);
                } else {
                    result = new EvaluationResult(Integrity.Result_Completed, null, null, null);
                }
            } else if (decodeResult.isRecognized() &&
                    decodeResult.isSensitivityFilter()) {
                result = new EvaluationResult(Integrity.Result_Incomplete, null, null, null);
            } else {
                if (!decodeResult.isRecognized()) {
                    // On F1 only, an unrecognized result is reported as Incomplete unless the
                    // engine reports ONED or ALL detect mode, so QR-only detections give no
                    // partial result there.
                    final QRNativeEngineApi.DetectMode mode = qrNativeEngine.getDetectMode(decodeResult);
                    if (profile == Profile.Profile_Camera_F1 && mode != QRNativeEngineApi.DetectMode.ONED &&
                            mode != QRNativeEngineApi.DetectMode.ALL) {
                        return result = new EvaluationResult(Integrity.Result_Incomplete, null, null, null);
                    }
                    final List<DetectRectResult> rectResults = decodeResult.getDetectRect();
                    // Only the first detect rect is evaluated, even when several codes were
                    // detected.
                    if (rectResults != null && rectResults.size() > 0) {
                        final DetectRectResult rect = rectResults.get(0);
                        // The check is on w and h. A rect with w 0 or h 0 gives no partial result.
                        if (rect != null && rect.rect.w != 0 && rect.rect.h != 0) {
                            DistanceHint hint = null;
                            // Compares the rect area with the thresholds. For a 640×360 frame with
                            // defaults, a 200×200 rect (40000 > 34560) is Too_Close, 100×100
                            // (10000 < 16128) is Too_Far, and 150×150 (22500) gets no hint.
                            if (rect.rect.w * rect.rect.h > frameWidth * frameHeight * tooCloseRatio) {
                                hint = DistanceHint.Hint_Too_Close;
                            } else {
                                if (rect.rect.w * rect.rect.h < frameWidth * frameHeight * tooFarRatio) {
                                    hint = DistanceHint.Hint_Too_Far;
                                }
                            }
                            // The engine rect is x, y, w, h while android.graphics.Rect takes
                            // left, top, right, bottom; x 10, y 20, w 100, h 50 becomes Rect(10,
                            // 20, 110, 70).
                            result = new EvaluationResult(Integrity.Result_Partial_Completed, hint,
                                    new Rect(rect.rect.x, rect.rect.y, rect.rect.x + rect.rect.w,
                                            rect.rect.y + rect.rect.h), null);
                        }
                    }
                }
            }
            // Reached for a recognized but invalid and unfiltered result, or for an unrecognized
            // one without a usable rect.
            if (result == null) {
                result = new EvaluationResult(Integrity.Result_Incomplete, null, null, null);
            }
            return result;
        }
        return new EvaluationResult(Integrity.Result_Incomplete, null, null, null);
    }

    /**
     * Flattens a decode result into a JSON string for logging or reporting. QR fields come from
     * the first QR item and oned fields from the first oned item; when an item list is missing or
     * empty, those fields fall back to 0 (binarizerIndex to -1) and rotates to three zeros.
     * Returns null for a null result or when a JSONException occurs.
     */
    private static String generateQrResultStat(final QrDecodeResult decodeResult, final String sdkVersion) {
        String statString = null;
        if (decodeResult != null) {
            JSONObject stat = new JSONObject();
            try {
                QrExtraItemInfo qrItem = null;
                int detectedNum = 0;
                int decodedNum = 0;
                if (decodeResult.qrExtraInfo != null && decodeResult.qrExtraInfo.items != null &&
                        decodeResult.qrExtraInfo.items.size() > 0) {
                    qrItem = decodeResult.qrExtraInfo.items.get(0);
                    // Detected and decoded counts are summed over QR and oned, but each side
                    // counts only if its item list is non-empty: 1 QR detection with an empty oned
                    // list gives detectedNum 1 whatever onedExtraInfo.detectedNum holds.
                    detectedNum += decodeResult.qrExtraInfo.detectedNum;
                    decodedNum += decodeResult.qrExtraInfo.decodedNum;
                }
                OnedExtraItemInfo onedItem = null;
                if (decodeResult.onedExtraInfo != null && decodeResult.onedExtraInfo.items != null &&
                        decodeResult.onedExtraInfo.items.size() > 0) {
                    onedItem = decodeResult.onedExtraInfo.items.get(0);
                    detectedNum += decodeResult.onedExtraInfo.detectedNum;
                    decodedNum += decodeResult.onedExtraInfo.decodedNum;
                }

                // "ver" is added only for a non-empty version; callers pass getSDKVersion(), which
                // always has text.
                if (!TextUtils.isEmpty(sdkVersion)) {
                    stat.put("ver", sdkVersion);
                }
                stat.put("qrMode", decodeResult.qrMode);
                stat.put("detectedStatus", decodeResult.detectedStatus);
                stat.put("isRecognized", decodeResult.isRecognized);
                stat.put("totalTime", decodeResult.totalTime);
                stat.put("xnnTime", decodeResult.xnnTime);
                stat.put("dotsSize", qrItem != null ? qrItem.dotsSize : 0);
                stat.put("pixelsPerDot", qrItem != null ? qrItem.pixelsPerDot : 0.0f);
                stat.put("ecLevel", qrItem != null ? qrItem.ecLevel : 0);
                stat.put("isSensitivityFilter", decodeResult.isSensitivityFilter);
                stat.put("sensitivityLevel", decodeResult.sensitivityLevel);
                stat.put("detectedNum", detectedNum);
                stat.put("decodedNum", decodedNum);
                stat.put("barPixels", onedItem != null ? onedItem.onedBarPixels : 0.0f);
                stat.put("scaleFactor", onedItem != null ? onedItem.onedDecodeScaleFactor : 0.0f);
                stat.put("rotate", onedItem != null ? onedItem.onedRotate : 0);
                stat.put("binarizerIndex", onedItem != null ? onedItem.onedBinarizerIndex : -1);
                stat.put("barType", onedItem != null ? onedItem.onedBarType : 0);
                stat.put("qrDetectToDecodeCostTime", decodeResult.qrDetectToDecodeCostTime);
                stat.put("qrMotionToDetectCostTime", decodeResult.qrMotionToDetectCostTime);
                stat.put("qrDetectToDecodeCostFrames", decodeResult.qrDetectToDecodeCostFrames);
                stat.put("qrMotionToDetectCostFrames", decodeResult.qrMotionToDetectCostFrames);

                if (qrItem != null) {
                    JSONArray rotates = new JSONArray();
                    // The QR item's rotates array is copied whole, whatever its length; the
                    // fallback below always has exactly three entries.
                    for (int index = 0; index < qrItem.rotates.length; ++index) {
                        rotates.put(qrItem.rotates[index]);
                    }
                    stat.put("rotates", rotates);
                } else {
                    JSONArray rotates = new JSONArray();
                    for (int index = 0; index < 3; ++index) {
                        rotates.put(0);
                    }
                    stat.put("rotates", rotates);
                }
                statString = stat.toString();
            } catch (JSONException e) {
                Log.e(TAG, e.getMessage());
            }
        }
        return statString;
    }

    /**
     * Returns the first line of a sysfs node, trimmed. An IOException is logged and turned into
     * "-1", so callers that parse the result see -1 instead of an exception.
     */
    private String getDevNodeValue(String devNode) {
        try {
            FileReader reader = new FileReader(devNode);
            BufferedReader bufferedReader = new BufferedReader(reader, 32);
            String value = bufferedReader.readLine();
            reader.close();
            return value.trim();
        } catch (IOException e) {
            Log.e(TAG, "getDevNodeValue exp: " + e.getMessage());
        }
        return "-1";
    }

    /**
     * Synchronized lazy creation. The constructor does no work, so getting the instance is cheap,
     * and an initialize* call must follow before any decode.
     */
    public static synchronized ScanSDK getInstance() {
        if (sInstance != null) return sInstance;
        sInstance = new ScanSDK();
        return sInstance;
    }

    // for fuse image_backflow
    private void processImageBackflow(QrDecodeResult result, byte[] data, int frameWidth, int frameHeight) {
        // Drives one backflow episode per decoded frame. Unrecognized frames collect snapshots: T0
        // when the caller set a start time, T1 for a frame with nothing detected, T2 for a later
        // frame with something detected. A recognized frame ends the episode and delivers T1/T2
        // (with T0 if any) only when decoding took longer than backflowThreshold seconds since T0,
        // or since T1 without T0. Example with threshold 12: T1 at 1000 ms, T2 at 5000 ms, success
        // at 15000 ms gives 14000 > 12000, so both are delivered; success at 10000 ms discards
        // them.
        if (mImageBackflowEnable && mImageBackflowConfig != null) {
            if (!result.isRecognized) {
                long now = System.currentTimeMillis();
                // For backflowTriggerInterval seconds (default 3) after a recognized frame,
                // unrecognized frames are ignored, so the tail of one scan does not start the next
                // episode.
                if ((now - mLastImageBackflowTriggerTimestamp)
                        < (mImageBackflowConfig.backflowTriggerInterval * 1000)) {
                    return;
                }
                mLastImageBackflowTriggerTimestamp = 0;
                // save t0
                if (mSettingT0Timestamp != 0) {
                    if (mT0Timestamp == 0 || mT0Timestamp != mSettingT0Timestamp) {
                        Log.i(TAG, "backflow trigger t0");
                        // The frame array is handed to the worker without a copy, so the JPEG
                        // shows whatever the array holds when the worker compresses it.
                        saveT0BackflowImage(data, frameWidth, frameHeight);
                        mT0Timestamp = mSettingT0Timestamp;
                        mSettingT0Timestamp = 0;
                    }
                }
                // save t1
                boolean qrDetectTriggerType = true;
                // With fusion on, T1 also needs the most recent qrdetect or distanceDetect call to
                // have returned true; with fusion off, or the feature not enabled, that condition
                // always holds.
                if (mImageBackflowConfig.backflowFuseQrDetect && mQrDetectEnable) {
                    qrDetectTriggerType = qrDetectTriggerType && lastQrDetectResult;
                }
                boolean psensorTriggerType = true;
                if (mImageBackflowConfig.backflowFusePsensor && mPsensorEnable) {
                    psensorTriggerType = psensorTriggerType && lastDistanceDetectResult;
                }
                if (qrDetectTriggerType && psensorTriggerType) {
                    // T1 needs detectedStatus 0 and a qrMode other than 4. It is taken once per
                    // episode and re-taken only when it is older than a newer T0.
                    if (result.qrMode != 4 && result.detectedStatus == 0) {
                        if (mT1Timestamp == 0) {
                            Log.i(TAG, "backflow trigger t1");
                            saveT1BackflowImage(data, frameWidth, frameHeight);
                            mT1Timestamp = System.currentTimeMillis();
                        } else {
                            if (mT1Timestamp < mT0Timestamp) {
                                Log.i(TAG, "backflow t1 refresh");
                                saveT1BackflowImage(data, frameWidth, frameHeight);
                                mT1Timestamp = System.currentTimeMillis();
                            }
                        }
                    }
                }
                // save t2
                if (result.detectedStatus != 0) {
                    if (mT2Timestamp == 0 && mT1Timestamp != 0) {
                        Log.i(TAG, "backflow trigger t2");
                        saveT2BackflowImage(data, frameWidth, frameHeight);
                        mT2Timestamp = System.currentTimeMillis();
                    } else {
                        if (mT2Timestamp < mT1Timestamp) {
                            Log.i(TAG, "backflow t2 refresh");
                            saveT2BackflowImage(data, frameWidth, frameHeight);
                            mT2Timestamp = System.currentTimeMillis();
                        }
                    }
                }
                // The timeout applies only when neither qr detect nor psensor is enabled and the
                // episode has no T0 and no T2. With no T1 yet, now − 0 always exceeds 45 s, which
                // clears an already empty state.
                if (mT0Timestamp == 0 && mT2Timestamp == 0) {
                    if (!mQrDetectEnable && !mPsensorEnable) {
                        if (now - mT1Timestamp > MAX_IMAGE_BACKFLOW_TIMEOUT) {
                            clearImageBackflow();
                        }
                    }
                }
            } else {
                // A recognized but sensitivity-filtered frame ends the episode without delivering
                // anything and without setting the trigger timestamp.
                if (result.isSensitivityFilter()) {
                    clearImageBackflow();
                    return;
                }
                long now = System.currentTimeMillis();
                // Delivery needs both T1 and T2; a recognized frame without them just clears the
                // episode.
                if (mT2Timestamp != 0 && mT1Timestamp != 0) {
                    Log.i(TAG, "backflow trigger ready report");
                    if (mT0Timestamp != 0) {
                        // With a T0 the duration is measured from the caller's start time,
                        // otherwise from the T1 capture time; thresholds are seconds, timestamps
                        // milliseconds.
                        if (now - mT0Timestamp > mImageBackflowConfig.backflowThreshold * 1000) {
                            Log.i(TAG, "backflow trigger report");
                            backflowT0T1T2Image();
                        } else {
                            clearImageBackflow();
                        }
                    } else {
                        if (now - mT1Timestamp > mImageBackflowConfig.backflowThreshold * 1000) {
                            Log.i(TAG, "backflow trigger report");
                            backflowT1T2Image();
                        } else {
                            clearImageBackflow();
                        }
                    }
                } else {
                    clearImageBackflow();
                }
                // Starts the backflowTriggerInterval window checked at the top for the next
                // unrecognized frames.
                mLastImageBackflowTriggerTimestamp = now;
            }
        } else {
            return;
        }
    }

    /**
     * Downscales the Y plane with downScaleY8 into a gray NV21 image of even dimensions and
     * compresses the whole image to JPEG at the given quality (0–100). With a 640×480 frame, scale
     * 4 and quality 75, the output is a 160×120 JPEG.
     */
    private byte[] resizeAndCompressImage(byte[] src, int imageWidth, int imageHeight,
                                          int scale, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] yData = downScaleY8(src, imageWidth, imageHeight, scale);
        YuvImage yuvImage = new YuvImage(yData, ImageFormat.NV21,
                sizeAlign(imageWidth / scale, 2), sizeAlign(imageHeight / scale, 2),
                null);
        yuvImage.compressToJpeg(new Rect(0, 0, sizeAlign(imageWidth / scale, 2),
                sizeAlign(imageHeight / scale, 2)), quality, out);
        return out.toByteArray();
    }

    /**
     * Runs compression on the worker and stores the result in the T0 cache. The size and quality
     * are read from the config when the task runs, not when it is posted.
     */
    private void saveT0BackflowImage(final byte[] src, final int imageWidth, final int imageHeight) {
        mWorkerHandler.post(new Runnable() {
            @Override
            public void run() {
                mImageCacheT0 = resizeAndCompressImage(src, imageWidth, imageHeight,
                        mImageBackflowConfig.backflowImageDownscale,
                        mImageBackflowConfig.backflowImageQuality);
            }
        });
    }

    /**
     * Same as the T0 save but fills the T1 cache; a refresh simply replaces the earlier JPEG.
     */
    private void saveT1BackflowImage(final byte[] src, final int imageWidth, final int imageHeight) {
        mWorkerHandler.post(new Runnable() {
            @Override
            public void run() {
                mImageCacheT1 = resizeAndCompressImage(src, imageWidth, imageHeight,
                        mImageBackflowConfig.backflowImageDownscale,
                        mImageBackflowConfig.backflowImageQuality);
            }
        });
    }

    /**
     * Same as the T0 save but fills the T2 cache.
     */
    private void saveT2BackflowImage(final byte[] src, final int imageWidth, final int imageHeight) {
        mWorkerHandler.post(new Runnable() {
            @Override
            public void run() {
                mImageCacheT2 = resizeAndCompressImage(src, imageWidth, imageHeight,
                        mImageBackflowConfig.backflowImageDownscale,
                        mImageBackflowConfig.backflowImageQuality);
            }
        });
    }

    /**
     * Orders the stored timestamp strings by numeric value, so "999" sorts before "1000". A pair
     * with an unparsable entry falls back to string order, and two strings with the same numeric
     * value count as one entry in the set.
     */
    private TreeSet<String> sortReports(Set<String> reports) {
        TreeSet<String> treeSet = new TreeSet<String>(new Comparator<String>() {
            @Override
            public int compare(String s1, String s2) {
                long time1, time2;
                try {
                    time1 = Long.parseLong(s1);
                    time2 = Long.parseLong(s2);
                } catch (NumberFormatException e) {
                    return s1.compareTo(s2);
                }
                if (time1 < time2) {
                    return -1;
                } else if (time1 > time2) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });
        treeSet.addAll(reports);
        return treeSet;
    }

    /**
     * Removes entries older than 24 hours (86,400,000 ms) from the set passed in and returns that
     * same set. An unparsable entry reads as time 0 and is therefore always removed.
     */
    private TreeSet<String> trimOver24HoursReports(TreeSet<String> reports) {
        Iterator<String> iterator = reports.iterator();
        java.util.HashSet set = new java.util.HashSet<String>();
        long now = System.currentTimeMillis();
        while (iterator.hasNext()) {
            String timeString = iterator.next();
            long time = 0;
            try {
                time = Long.parseLong(timeString);
            } catch (NumberFormatException ignore) {

            }
            // over 24 hours
            if ((now - time) > (24 * 60 * 60 * 1000)) {
                set.add(timeString);
            }
        }
        reports.removeAll(set);
        return reports;
    }

    /**
     * Writes a value to a sysfs node; an IOException is only logged, so the caller cannot tell
     * whether the node accepted it.
     */
    private void writeDevNode(String devNode, String value) {
        try {
            BufferedWriter writer = new BufferedWriter(new FileWriter(devNode));
            writer.write(value);
            writer.close();
        } catch (IOException e) {
            Log.e(TAG, "writeDevNode exp: " + e.getMessage());
        }
    }

    /**
     * The public toggles below share one pattern: they do nothing before init, apply the setting
     * to every engine, and log a QrNativeException. An exception stops the loop, so engines after
     * the failing one keep the old setting.
     */
    public void disableMotionDetect() {
        if (!isInited || qrNativeEngines.size() == 0) {
            return;
        }
        try {
            for (QRNativeEngineApi qrNativeEngineApi : qrNativeEngines) {
                qrNativeEngineApi.setMotionDetectOff();
            }
            // Updated only after every engine accepted the change, so a failure leaves the flag at
            // its previous value.
            isEnableMotionDetect = false;
        } catch (QrNativeException e) {
            Log.e(TAG, "disable motion detect exp: " + e.getMessage());
        }
    }

    public void disableOnedCode128LminFilter() {
        if (!isInited || qrNativeEngines.size() == 0) {
            return;
        }
        try {
            for (QRNativeEngineApi qrNativeEngineApi : qrNativeEngines) {
                qrNativeEngineApi.setOnedCode128LminFilterOff();
            }
        } catch (QrNativeException e) {
            Log.e(TAG, "disable oned code 128L min filter exp: " + e.getMessage());
        }
    }

    public void disableSaveImg() {
        if (!isInited || qrNativeEngines.size() == 0) {
            return;
        }
        try {
            for (QRNativeEngineApi qrNativeEngineApi : qrNativeEngines) {
                qrNativeEngineApi.setSaveImgOff();
            }
        } catch (QrNativeException e) {
            Log.e(TAG, "disable save img exp: " + e.getMessage());
        }
    }

    /**
     * Returns true when the current sensor reading is above the calibration value read at init:
     * calibration 300 with a reading of 450 gives true, and 300 gives false. Every exit also
     * stores the result for the backflow T1 gate, false on all error paths.
     */
    public boolean distanceDetect() {
        if (!isInited) {
            Log.e(TAG, "distance detect error because of sdk not initialized");
            lastDistanceDetectResult = false;
            return false;
        }
        if (!mPsensorEnable) {
            lastDistanceDetectResult = false;
            return false;
        }
        if (mPsensorCalibrationValue < 0) {
            Log.e(TAG, "psensor disable");
            lastDistanceDetectResult = false;
            return false;
        }
        lastDistanceDetectResult = false;
        boolean result = false;
        try {
            // A read error gives "-1", which parses to -1 and is never above the non-negative
            // calibration required here, so the result is false.
            int detectValue = Integer.parseInt(getDevNodeValue(PSS1PO_CALI_VALUE));
            result = (detectValue > mPsensorCalibrationValue);
            lastDistanceDetectResult = result;
        } catch (NumberFormatException e) {
            Log.e(TAG, "psensor value parse exp: " + e.getMessage());
        }
        return result;
    }

    public void enableMotionDetect() {
        if (!isInited || qrNativeEngines.size() == 0) {
            return;
        }
        try {
            for (QRNativeEngineApi qrNativeEngineApi : qrNativeEngines) {
                qrNativeEngineApi.setMotionDetectOn();
            }
            isEnableMotionDetect = true;
        } catch (QrNativeException e) {
            Log.e(TAG, "enable motion detect exp: " + e.getMessage());
        }
    }

    /**
     * Same pattern as the other toggles: the Code128 filter is switched in every engine and a
     * native exception is only logged.
     */
    public void enableOnedCode128LminFilter() {
        if (!isInited || qrNativeEngines.size() == 0) {
            return;
        }
        try {
            for (QRNativeEngineApi qrNativeEngineApi : qrNativeEngines) {
                qrNativeEngineApi.setOnedCode128LminFilterOn();
            }
        } catch (QrNativeException e) {
            Log.e(TAG, "enable oned code 128L min filter exp: " + e.getMessage());
        }
    }

    public void enableSaveImg() {
        if (!isInited || qrNativeEngines.size() == 0) {
            return;
        }
        try {
            for (QRNativeEngineApi qrNativeEngineApi : qrNativeEngines) {
                qrNativeEngineApi.setSaveImgOn();
            }
        } catch (QrNativeException e) {
            Log.e(TAG, "enable save img exp: " + e.getMessage());
        }
    }

    // for fuse image_backflow
    public ImageBackflowConfig getImageBackflowConfig() {
        // Returns a copy, so changing the returned object has no effect until it is passed back
        // through setImageBackflowConfig. Returns null before init.
        if (isInited) {
            return new ImageBackflowConfig(mImageBackflowConfig);
        }
        return null;
    }

    /**
     * Refers to the last decode on any engine and is null before the first decode or after a
     * native exception.
     */
    public EvaluationResult getLastQrResultEvaluation() {
        return lastQrResultEvaluation;
    }

    public String getLastQrResultStat() {
        return lastQrResultStatistics;
    }

    /**
     * The core part is the engine version read at init, or "N/A" before init.
     */
    public String getSDKVersion() {
        return "1.3.5.20210809095416, Core: " + mQrEngineVersion;
    }

    /**
     * Thresholds for the distance hint in generateQrResultEvaluation, as fractions of the frame
     * area.
     */
    public double getTooCloseRatio() {
        return mTooCloseRatio;
    }

    public double getTooFarRatio() {
        return mTooFarRatio;
    }

    /**
     * Each initialize* variant only maps its arguments onto commonInit, with -1, false or null
     * meaning "not requested". Only the first successful call has any effect.
     */
    public synchronized void initialize(final Context context, Profile profile)
            throws QrNativeException, IOException {
        commonInit(context, profile, null, -1, -1, -1, -1,
                false, null, false, false);
    }

    public synchronized void initializeWithCommonSetting(final Context context, Profile profile,
                                                         CommonSetting setting)
            throws QrNativeException, IOException {
        // setting.ocrOn becomes an OCRSetting carrying cameraRotate; the other fields pass
        // straight through, and a null setting is the same as plain initialize.
        if (setting != null) {
            commonInit(context, profile, setting.ocrOn ? new OCRSetting(setting.cameraRotate) : null,
                    setting.onedMode, setting.detectW, setting.detectH, setting.instanceCount,
                    setting.qrDetectOn, setting.qrDetectModel, setting.psensorOn,
                    setting.imageBackflowOn);
        } else {
            commonInit(context, profile, null, -1, -1, -1, -1,
                    false, null, false, false);
        }
    }

    /**
     * OCR with the profile's oned mask and detect size.
     */
    public synchronized void initializeWithOCR(final Context context, Profile profile,
                                               OCRSetting ocrSetting)
            throws QrNativeException, IOException {
        commonInit(context, profile, ocrSetting, -1, -1, -1, -1,
                false, null, false, false);
    }

    /**
     * OCR plus a caller oned mask that replaces the profile's when it is not -1.
     */
    public synchronized void initializeWithOCRAndOnedMode(final Context context,
                                                          Profile profile,
                                                          OCRSetting ocrSetting, int onedMode)
            throws QrNativeException, IOException {
        commonInit(context, profile, ocrSetting, onedMode, -1, -1, -1,
                false, null, false, false);
    }

    /**
     * Same override without OCR.
     */
    public synchronized void initializeWithOnedMode(final Context context, Profile profile, int onedMode)
            throws QrNativeException, IOException {
        commonInit(context, profile, null, onedMode, -1, -1, -1,
                false, null, false, false);
    }

    /**
     * Reflects the last successful enable/disable or the profile's choice at init.
     */
    public boolean isEnableMotionDetect() {
        return isEnableMotionDetect;
    }

    /**
     * Decodes an image file on a new engine built just for this call. It does not check isInited
     * and does not update the last* fields. The engine config uses the model paths copied at init
     * and always ALL_ONED_MODE. Files at least 1000×1000 are decoded at half size, and at least
     * 3000×3000 at quarter size: 4000×3000 becomes 1000×750, 2000×1500 becomes 1000×750, and
     * 1200×900 stays full size. Any exception, including a native one, is logged and gives null.
     */
    public QrDecodeResult picDecode(String bitmapPath, QRNativeEngineApi.WorkMode workMode,
                                    DetectRect detectRect) {
        QrDecodeResult result = null;
        android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
        options.inPreferredConfig = android.graphics.Bitmap.Config.ARGB_8888;
        options.inDither = true;
        options.inPreferQualityOverSpeed = true;
        // BitmapFactory treats an inSampleSize of 1 or less as 1, so the file is always decoded at
        // full resolution before the engine sees it.
        options.inSampleSize = 0;
        try {
            android.graphics.Bitmap bitmap = android.graphics.BitmapFactory.decodeFile(bitmapPath, options);
            if (bitmap == null) {
                Log.e(TAG, "picDecode error because file decode error!");
                return null;
            }

            int decodePicWidth = 0;
            int decodePicHeight = 0;

            final int PIC_WIDTH_1080P = 1000;
            final int PIC_HEIGHT_1080P = 1000;
            final int PIC_WIDTH_4MP = 3000;
            final int PIC_HEIGHT_4MP = 3000;

            // Both sides must reach the threshold: 3200×1200 is only halved, because its height is
            // under 3000.
            if (bitmap.getWidth() >= PIC_WIDTH_1080P && bitmap.getHeight() >= PIC_HEIGHT_1080P) {
                if (bitmap.getWidth() >= PIC_WIDTH_4MP &&
                        bitmap.getHeight() >= PIC_HEIGHT_4MP) {
                    decodePicWidth = bitmap.getWidth() >> 2;
                    decodePicHeight = bitmap.getHeight() >> 2;
                } else {
                    decodePicWidth = bitmap.getWidth() >> 1;
                    decodePicHeight = bitmap.getHeight() >> 1;
                }
            } else {
                decodePicWidth = bitmap.getWidth();
                decodePicHeight = bitmap.getHeight();
            }
            // The oned and OCR models are added only when all five paths of each group were set
            // during init.
            boolean isOnedModelReady = mOnedSegmentationModelFilePath != null &&
                    mOnedCode128WholeClaModelFilePath != null &&
                    mOnedCode128OneByOneClaModelFilePath != null &&
                    mOnedEan13WholdClassifyFilePath != null &&
                    mOnedEan13OneByOneClaFilePath != null;
            boolean isOCRReady = mOcrModelFilePath != null &&
                    mOcrRecModelFilePath != null &&
                    mOcrLexFilePath != null &&
                    mOcrConfigFilePath != null &&
                    mOcrTransformFilePath != null;
            QrEngineConfig engineConfig = null;
            if (isOnedModelReady) {
                engineConfig = isOCRReady ?
                        new QrEngineConfig.Builder(
                                decodePicWidth,
                                decodePicHeight,
                                ALL_ONED_MODE
                        ).setQrModelFile(mModelFilePath).setOnedModelFile(
                                mOnedSegmentationModelFilePath,
                                mOnedCode128WholeClaModelFilePath,
                                mOnedCode128OneByOneClaModelFilePath,
                                mOnedEan13WholdClassifyFilePath,
                                mOnedEan13OneByOneClaFilePath
                        ).setOcrModelFiles(
                                mOcrModelFilePath,
                                mOcrRecModelFilePath,
                                mOcrLexFilePath,
                                mOcrConfigFilePath,
                                mOcrTransformFilePath
                        ).build() :
                        new QrEngineConfig.Builder(
                                decodePicWidth,
                                decodePicHeight,
                                ALL_ONED_MODE
                        ).setQrModelFile(mModelFilePath).setOnedModelFile(
                                mOnedSegmentationModelFilePath,
                                mOnedCode128WholeClaModelFilePath,
                                mOnedCode128OneByOneClaModelFilePath,
                                mOnedEan13WholdClassifyFilePath,
                                mOnedEan13OneByOneClaFilePath
                        ).build();
            } else {
                engineConfig = isOCRReady ?
                        new QrEngineConfig.Builder(
                                decodePicWidth,
                                decodePicHeight,
                                ALL_ONED_MODE
                        ).setQrModelFile(mModelFilePath).setOcrModelFiles(
                                mOcrModelFilePath,
                                mOcrRecModelFilePath,
                                mOcrLexFilePath,
                                mOcrConfigFilePath,
                                mOcrTransformFilePath
                        ).build() :
                        new QrEngineConfig.Builder(
                                decodePicWidth,
                                decodePicHeight,
                                ALL_ONED_MODE
                        ).setQrModelFile(mModelFilePath).build();
            }
            QRNativeEngineApi.loadLibrariesOnce(null);
            QRNativeEngineApi.setAppSignCheck(null);
            // The detect rect limits decoding to a region; that region is passed straight to the
            // engine.
            result = new QRNativeEngineApi().bitmapDecode(
                    engineConfig,
                    bitmap, workMode, detectRect, true);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            result = null;
        }
        return result;
    }

    /**
     * Same as the ROI overload above, but the engine decodes the whole image.
     */
    public QrDecodeResult picDecode(String bitmapPath, QRNativeEngineApi.WorkMode workMode) {
        QrDecodeResult result = null;
        android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
        options.inPreferredConfig = android.graphics.Bitmap.Config.ARGB_8888;
        options.inDither = true;
        options.inPreferQualityOverSpeed = true;
        options.inSampleSize = 0;
        try {
            android.graphics.Bitmap bitmap = android.graphics.BitmapFactory.decodeFile(bitmapPath, options);
            if (bitmap == null) {
                Log.e(TAG, "picDecode error because file decode error!");
                return null;
            }

            int decodePicWidth = 0;
            int decodePicHeight = 0;

            final int PIC_WIDTH_1080P = 1000;
            final int PIC_HEIGHT_1080P = 1000;
            final int PIC_WIDTH_4MP = 3000;
            final int PIC_HEIGHT_4MP = 3000;

            if (bitmap.getWidth() >= PIC_WIDTH_1080P && bitmap.getHeight() >= PIC_HEIGHT_1080P) {
                if (bitmap.getWidth() >= PIC_WIDTH_4MP &&
                        bitmap.getHeight() >= PIC_HEIGHT_4MP) {
                    decodePicWidth = bitmap.getWidth() >> 2;
                    decodePicHeight = bitmap.getHeight() >> 2;
                } else {
                    decodePicWidth = bitmap.getWidth() >> 1;
                    decodePicHeight = bitmap.getHeight() >> 1;
                }
            } else {
                decodePicWidth = bitmap.getWidth();
                decodePicHeight = bitmap.getHeight();
            }
            boolean isOnedModelReady = mOnedSegmentationModelFilePath != null &&
                    mOnedCode128WholeClaModelFilePath != null &&
                    mOnedCode128OneByOneClaModelFilePath != null &&
                    mOnedEan13WholdClassifyFilePath != null &&
                    mOnedEan13OneByOneClaFilePath != null;
            boolean isOCRReady = mOcrModelFilePath != null &&
                    mOcrRecModelFilePath != null &&
                    mOcrLexFilePath != null &&
                    mOcrConfigFilePath != null &&
                    mOcrTransformFilePath != null;
            QrEngineConfig engineConfig = null;
            if (isOnedModelReady) {
                engineConfig = isOCRReady ?
                        new QrEngineConfig.Builder(
                                decodePicWidth,
                                decodePicHeight,
                                ALL_ONED_MODE
                        ).setQrModelFile(mModelFilePath).setOnedModelFile(
                                mOnedSegmentationModelFilePath,
                                mOnedCode128WholeClaModelFilePath,
                                mOnedCode128OneByOneClaModelFilePath,
                                mOnedEan13WholdClassifyFilePath,
                                mOnedEan13OneByOneClaFilePath
                        ).setOcrModelFiles(
                                mOcrModelFilePath,
                                mOcrRecModelFilePath,
                                mOcrLexFilePath,
                                mOcrConfigFilePath,
                                mOcrTransformFilePath
                        ).build() :
                        new QrEngineConfig.Builder(
                                decodePicWidth,
                                decodePicHeight,
                                ALL_ONED_MODE
                        ).setQrModelFile(mModelFilePath).setOnedModelFile(
                                mOnedSegmentationModelFilePath,
                                mOnedCode128WholeClaModelFilePath,
                                mOnedCode128OneByOneClaModelFilePath,
                                mOnedEan13WholdClassifyFilePath,
                                mOnedEan13OneByOneClaFilePath
                        ).build();
            } else {
                engineConfig = isOCRReady ?
                        new QrEngineConfig.Builder(
                                decodePicWidth,
                                decodePicHeight,
                                ALL_ONED_MODE
                        ).setQrModelFile(mModelFilePath).setOcrModelFiles(
                                mOcrModelFilePath,
                                mOcrRecModelFilePath,
                                mOcrLexFilePath,
                                mOcrConfigFilePath,
                                mOcrTransformFilePath
                        ).build() :
                        new QrEngineConfig.Builder(
                                decodePicWidth,
                                decodePicHeight,
                                ALL_ONED_MODE
                        ).setQrModelFile(mModelFilePath).build();
            }
            QRNativeEngineApi.loadLibrariesOnce(null);
            QRNativeEngineApi.setAppSignCheck(null);
            result = new QRNativeEngineApi().bitmapDecode(
                    engineConfig,
                    bitmap, workMode, true);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            result = null;
        }
        return result;
    }

    /**
     * Decodes one frame on engine 0 restricted to detectRect, with workMode defaulting to QR.
     * After the decode it runs the backflow logic and refreshes the stats and evaluation. A native
     * exception is logged, the last* fields are nulled and null is returned. Null data,
     * non-positive sizes or no init also return null, but leave the last* fields unchanged.
     */
    public QrDecodeResult qrcodeDecodeV2(byte[] bytes, int width, int height,
                                         QRNativeEngineApi.WorkMode workMode,
                                         DetectRect detectRect) {
        QrDecodeResult decodeResult = null;
        if (!isInited) {
            Log.e(TAG, "qrcodeDecodeV2 error because of sdk not initialized");
            return null;
        }
        if (bytes == null) {
            Log.e(TAG, "qrcodeDecodeV2 invalid data");
            return null;
        } else {
            if (width > 0 && height > 0) {
                if (workMode == null) {
                    workMode = QRNativeEngineApi.WorkMode.QR;
                }
                try {
                    decodeResult = qrNativeEngines.get(0).ImgQrDecodeByteByROI(bytes, width, height, workMode, detectRect);
                    // for fuse image_backflow
                    processImageBackflow(decodeResult, bytes, width, height);
                    lastQrResultStatistics = generateQrResultStat(decodeResult, getSDKVersion());
                    lastQrResultEvaluation = generateQrResultEvaluation(qrNativeEngines.get(0), decodeResult, width, height,
                            mTooCloseRatio, mTooFarRatio, mProfile, bytes);
                } catch (QrNativeException qrException) {
                    lastQrResultStatistics = null;
                    lastQrResultEvaluation = null;
                    Log.e(TAG, qrException.getName() + qrException.getCode());
                }
            } else {
                Log.e(TAG, "qrcodeDecodeV2 invalid w/h");
                return null;
            }
        }
        return decodeResult;
    }

    /**
     * Whole-frame decode on engine 0; a null sensitivity level becomes HIGH and a null workMode
     * becomes QR, then it follows the same backflow and stats steps as the ROI overload.
     */
    public QrDecodeResult qrcodeDecodeV2(byte[] bytes, int width, int height,
                                         QRNativeEngineApi.WorkMode workMode,
                                         QRNativeEngineApi.SensitivityLevel level) {
        QrDecodeResult decodeResult = null;
        if (!isInited) {
            Log.e(TAG, "qrcodeDecodeV2 error because of sdk not initialized");
            return null;
        }
        if (bytes == null) {
            Log.e(TAG, "qrcodeDecodeV2 invalid data");
            return null;
        } else {
            if (width > 0 && height > 0) {
                if (level == null) {
                    level = QRNativeEngineApi.SensitivityLevel.HIGH;
                }
                if (workMode == null) {
                    workMode = QRNativeEngineApi.WorkMode.QR;
                }
                try {
                    decodeResult = qrNativeEngines.get(0).imgQrDecodeByte(bytes, width, height, workMode, level);
                    // for fuse image_backflow
                    processImageBackflow(decodeResult, bytes, width, height);
                    lastQrResultStatistics = generateQrResultStat(decodeResult, getSDKVersion());
                    lastQrResultEvaluation = generateQrResultEvaluation(qrNativeEngines.get(0), decodeResult, width, height,
                            mTooCloseRatio, mTooFarRatio, mProfile, bytes);
                } catch (QrNativeException qrException) {
                    lastQrResultStatistics = null;
                    lastQrResultEvaluation = null;
                    Log.e(TAG, qrException.getName() + qrException.getCode());
                }
            } else {
                Log.e(TAG, "qrcodeDecodeV2 invalid w/h");
                return null;
            }
        }
        return decodeResult;
    }

    /**
     * Decodes on the engine chosen by instanceId, so several threads can each use their own
     * engine. It runs no backflow logic. An id at or above the number of engines returns null;
     * stats and evaluation still go to the shared last* fields.
     */
    public QrDecodeResult qrcodeDecodeV2WithInstanceId(int instanceId, byte[] bytes,
                                                       int width, int height,
                                                       QRNativeEngineApi.WorkMode workMode,
                                                       QRNativeEngineApi.SensitivityLevel level) {
        QrDecodeResult decodeResult = null;
        if (!isInited) {
            Log.e(TAG, "qrcodeDecodeV2WithInstanceId error because of sdk not initialized");
            return null;
        }
        if (bytes == null) {
            Log.e(TAG, "qrcodeDecodeV2WithInstanceId invalid data");
            return null;
        } else {
            if (instanceId >= qrNativeEngines.size()) {
                Log.e(TAG, "qrcodeDecodeV2WithInstanceId instanceId invalid");
                return null;
            }
            if (width > 0 && height > 0) {
                if (level == null) {
                    level = QRNativeEngineApi.SensitivityLevel.HIGH;
                }
                if (workMode == null) {
                    workMode = QRNativeEngineApi.WorkMode.QR;
                }
                try {
                    decodeResult = qrNativeEngines.get(instanceId).imgQrDecodeByte(bytes, width, height, workMode, level);
                    lastQrResultStatistics = generateQrResultStat(decodeResult, getSDKVersion());
                    lastQrResultEvaluation = generateQrResultEvaluation(qrNativeEngines.get(instanceId), decodeResult, width, height,
                            mTooCloseRatio, mTooFarRatio, mProfile, bytes);
                } catch (QrNativeException qrException) {
                    lastQrResultStatistics = null;
                    lastQrResultEvaluation = null;
                    Log.e(TAG, qrException.getName() + qrException.getCode());
                }
            } else {
                Log.e(TAG, "qrcodeDecodeV2WithInstanceId invalid w/h");
                return null;
            }
        }
        return decodeResult;
    }

    /**
     * NV21 decode on a chosen engine. Unlike the other frame methods it does not check width and
     * height, and any format other than ImageFormat.NV21 returns null before decoding. No backflow
     * logic runs here.
     */
    public QrDecodeResult qrcodeDecodeV2WithInstanceIdAndYuv(int instanceId, byte[] bytes, int width, int height,
                                                             QRNativeEngineApi.WorkMode workMode,
                                                             QRNativeEngineApi.SensitivityLevel level,
                                                             int imageFormat) {
        QrDecodeResult decodeResult = null;
        if (!isInited) {
            Log.e(TAG, "qrcodeDecodeV2WithInstanceIdAndYuv error because of sdk not initialized");
            return null;
        }
        if (bytes == null) {
            Log.e(TAG, "qrcodeDecodeV2WithInstanceIdAndYuv invalid data");
            return null;
        }
        if (instanceId >= qrNativeEngines.size()) {
            Log.e(TAG, "qrcodeDecodeV2WithInstanceIdAndYuv instanceId invalid");
            return null;
        }
        if (level == null) {
            level = QRNativeEngineApi.SensitivityLevel.HIGH;
        }
        if (workMode == null) {
            workMode = QRNativeEngineApi.WorkMode.QR;
        }
        // The format check comes after the null defaults, so an unsupported format returns null
        // without touching the engines or the last* fields.
        if (imageFormat != ImageFormat.NV21) {
            Log.e(TAG, "qrcodeDecodeV2WithInstanceIdAndYuv image format not support");
            return null;
        }
        try {
            decodeResult = qrNativeEngines.get(instanceId).imgQrDecodeByteByYUV(bytes, width, height, workMode, level, true);
            lastQrResultStatistics = generateQrResultStat(decodeResult, getSDKVersion());
            lastQrResultEvaluation = generateQrResultEvaluation(qrNativeEngines.get(instanceId), decodeResult, width, height,
                    mTooCloseRatio, mTooFarRatio, mProfile, bytes);
        } catch (QrNativeException qrException) {
            lastQrResultStatistics = null;
            lastQrResultEvaluation = null;
            Log.e(TAG, qrException.getName() + qrException.getCode());
        }
        return decodeResult;
    }

    /**
     * NV21 decode on engine 0 with the same defaults and the backflow step; backflow snapshots
     * read the leading Y plane of the NV21 bytes.
     */
    public QrDecodeResult qrcodeDecodeV2WithYuv(byte[] bytes, int width, int height,
                                                QRNativeEngineApi.WorkMode workMode,
                                                QRNativeEngineApi.SensitivityLevel level,
                                                int imageFormat) {
        QrDecodeResult decodeResult = null;
        if (!isInited) {
            Log.e(TAG, "qrcodeDecodeV2WithYuv error because of sdk not initialized");
            return null;
        }
        if (bytes == null) {
            Log.e(TAG, "qrcodeDecodeV2WithYuv invalid data");
            return null;
        }
        if (imageFormat != ImageFormat.NV21) {
            Log.e(TAG, "qrcodeDecodeV2WithYuv image format not support");
            return null;
        }
        if (width > 0 && height > 0) {
            if (level == null) {
                level = QRNativeEngineApi.SensitivityLevel.HIGH;
            }
            if (workMode == null) {
                workMode = QRNativeEngineApi.WorkMode.QR;
            }
            try {
                decodeResult = qrNativeEngines.get(0).imgQrDecodeByteByYUV(bytes, width, height, workMode, level, true);
                // for fuse image_backflow
                processImageBackflow(decodeResult, bytes, width, height);
                lastQrResultStatistics = generateQrResultStat(decodeResult, getSDKVersion());
                lastQrResultEvaluation = generateQrResultEvaluation(qrNativeEngines.get(0), decodeResult, width, height,
                        mTooCloseRatio, mTooFarRatio, mProfile, bytes);
            } catch (QrNativeException qrException) {
                lastQrResultStatistics = null;
                lastQrResultEvaluation = null;
                Log.e(TAG, qrException.getName() + qrException.getCode());
            }
        } else {
            Log.e(TAG, "qrcodeDecodeV2WithYuv invalid w/h");
            return null;
        }
        return decodeResult;
    }

    /**
     * Runs the separate detect engine to tell whether a code is present, and records the outcome
     * for the backflow T1 gate. Before init, with null data or with detection off it returns
     * false; a native exception also leaves false.
     */
    public boolean qrdetect(byte[] data, int width, int height) {
        boolean detectStatus = false;
        if (!isInited) {
            Log.e(TAG, "qrdetect error because of sdk not initialized");
            lastQrDetectResult = false;
            return false;
        }
        if (data == null) {
            Log.e(TAG, "qrdetect invalid data");
            lastQrDetectResult = false;
            return false;
        }
        if (mQrDetectEnable && qrDetectEngine != null) {
            lastQrDetectResult = false;
            try {
                detectStatus = qrDetectEngine.qrDetect(data, width, height);
                lastQrDetectResult = detectStatus;
            } catch (QrNativeException e) {
                Log.e(TAG, e.getName() + e.getCode());
            }
        } else {
            lastQrDetectResult = false;
            return false;
        }
        return detectStatus;
    }

    // for fuse image_backflow
    public void setImageBackflow(boolean enable) {
        if (isInited) {
            mImageBackflowEnable = enable;
            if (enable && (mWorkerThread == null && mWorkerHandler == null)) {
                mWorkerThread = new android.os.HandlerThread("WorkerThread");
                mWorkerThread.start();
                mWorkerHandler = new android.os.Handler(mWorkerThread.getLooper());
            }
        }
    }

    // for fuse image_backflow
    public void setImageBackflowCallback(ImageBackflowCallback callback) {
        // Can be replaced at any time after init; the worker reads the field when it delivers, so
        // a change affects deliveries not yet run.
        if (isInited) {
            mImageBackflowCallback = callback;
        }
    }

    // for fuse image_backflow
    public void setImageBackflowConfig(ImageBackflowConfig backflowConfig) {
        // Stores the caller's object itself, not a copy, so later edits to it take effect on
        // following frames.
        if (isInited && backflowConfig != null) {
            mImageBackflowConfig = backflowConfig;
        }
    }

    /**
     * Debug and perf output are switched together in every engine.
     */
    public void setLog(boolean logEnable) {
        if (!isInited || qrNativeEngines.size() == 0) {
            return;
        }
        try {
            for (QRNativeEngineApi qrNativeEngineApi : qrNativeEngines) {
                if (logEnable) {
                    qrNativeEngineApi.setDebugOn();
                    qrNativeEngineApi.setPerfOn();
                } else {
                    qrNativeEngineApi.setDebugOff();
                    qrNativeEngineApi.setPerfOff();
                }
            }
        } catch (QrNativeException e) {
            Log.e(TAG, "set log exp: " + e.getMessage());
        }
    }

    /**
     * The score is passed as is to every engine; this class does no range check.
     */
    public void setMotionDetectScore(int score) {
        if (!isInited || qrNativeEngines.size() == 0) {
            return;
        }
        try {
            for (QRNativeEngineApi qrNativeEngineApi : qrNativeEngines) {
                qrNativeEngineApi.setMotionScore(score);
            }
        } catch (QrNativeException e) {
            Log.e(TAG, "set motion score exp: " + e.getMessage());
        }
    }

    /**
     * Changes only the engines; mMultiCodeEnable keeps the value set at init.
     */
    public void setMultiCodeOn(boolean on) {
        if (!isInited || qrNativeEngines.size() == 0) {
            return;
        }
        try {
            for (QRNativeEngineApi qrNativeEngineApi : qrNativeEngines) {
                if (on) {
                    qrNativeEngineApi.setMultiCodeOn();
                } else {
                    qrNativeEngineApi.setMultiCodeOff();
                }
            }
        } catch (QrNativeException e) {
            Log.e(TAG, "set multi code exp: " + e.getMessage());
        }
    }

    /**
     * Applies to every engine; the S001 and S002 profiles start at 400.
     */
    public void setOnedCnnSegmentationWidth(int width) {
        if (!isInited || qrNativeEngines.size() == 0) {
            return;
        }
        try {
            for (QRNativeEngineApi qrNativeEngineApi : qrNativeEngines) {
                qrNativeEngineApi.setOnedCnnSegmentationWidth(width);
            }
        } catch (QrNativeException e) {
            Log.e(TAG, "set oned cnn exp: " + e.getMessage());
        }
    }

    /**
     * Works only when the engines were built with OCR models (mOCRMode); otherwise it returns
     * silently. mOCREnable follows the last setting that every engine accepted.
     */
    public void setOnedOCR(boolean onedOCR) {
        if (!isInited || qrNativeEngines.size() == 0) {
            return;
        }
        if (!mOCRMode) {
            return;
        }
        try {
            for (QRNativeEngineApi qrNativeEngineApi : qrNativeEngines) {
                if (onedOCR) {
                    qrNativeEngineApi.setOnedOcrOn();
                } else {
                    qrNativeEngineApi.setOnedOcrOff();
                }
            }
            mOCREnable = onedOCR;
        } catch (QrNativeException e) {
            Log.e(TAG, "set oned ocr exp: " + e.getMessage());
        }
    }

    /**
     * Queued until the next unrecognized frame in processImageBackflow, which captures T0 with it;
     * ignored before init.
     */
    public void setT0Timestamp(long t0Timestamp) {
        if (isInited) {
            mSettingT0Timestamp = t0Timestamp;
        } else {
            return;
        }
    }

    /**
     * Not validated and usable before init; the next evaluation uses the new value. A close ratio
     * below the far ratio makes Too_Close win, because it is tested first.
     */
    public void setTooCloseRatio(double ratio) {
        mTooCloseRatio = ratio;
    }

    public void setTooFarRatio(double ratio) {
        mTooFarRatio = ratio;
    }

    /**
     * Enables benchmark mode in every engine; S001/S002 init already turns on the light variant.
     */
    public void turnOnQrBenchmarkMode() {
        if (!isInited || qrNativeEngines.size() == 0) {
            return;
        }
        try {
            for (QRNativeEngineApi qrNativeEngineApi : qrNativeEngines) {
                qrNativeEngineApi.turnOnQrBenchmarkMode();
            }
        } catch (QrNativeException e) {
            Log.e(TAG, "turn on qr benchmark mode exp: " + e.getMessage());
        }
    }

    /**
     * Set only for Partial_Completed evaluations. A rect between the two thresholds gets a null
     * hint, not a third value.
     */
    public static enum  DistanceHint {
        Hint_Too_Close,
        Hint_Too_Far
    }

    /**
     * Completed means a valid decode, Partial_Completed means a code was detected but not decoded
     * and a rect is given, and Incomplete covers everything else, including null input.
     */
    public static enum Integrity {
        Result_Completed,
        Result_Partial_Completed,
        Result_Incomplete
    }

    /**
     * Chooses the model, default detect size, oned mask and engine switches in commonInit; a null
     * profile counts as Profile_Camera_F1.
     */
    public static enum Profile {
        Profile_Camera_F4,
        Profile_Camera_F1,
        Profile_Ruyi_Low,
        Profile_Ruyi_High,
        Profile_Ruyi_800x600,
        Profile_Xinkaipu,
        Profile_Cainiao_1080P,
        Profile_Cainiao_720P,
        Profile_Other_720P,
        Profile_Other_1080P,
        Profile_Cainiao_S002,
        Profile_Lazada_720P,
        Profile_Lazada_1080P,
        Profile_Golf,
        Profile_Cainiao_S001
    }

    /**
     * What the scan managers hold for their caller (setScanResultCallback); none of them calls it.
     */
    public interface ScanResultCallback {
    }

    // for fuse image_backflow
    public interface ImageBackflowCallback {
        // image backflow callback
        void onImageBackflowAvailable(byte[] imageT0, byte[] imageT1,
                                      byte[] imageT2, long timestamp);
    }

    /**
     * Optional settings for initializeWithCommonSetting. A value of -1 means "use the profile
     * default", so the no-argument constructor reproduces plain initialize. The fields are private
     * and have only three setters, so the remaining values come only from the constructors.
     */
    public static class CommonSetting {

        private int detectW = -1;
        private int detectH = -1;
        private boolean ocrOn = false;
        /**
         * Used only when ocrOn is true, where it becomes OCRSetting.cameraRotate.
         */
        private int cameraRotate = 90;
        private int onedMode = -1;
        /**
         * -1 or 0 still gives one engine; a value above 1 also turns on multi-instance mode.
         */
        private int instanceCount = -1;
        private boolean qrDetectOn = false;
        /**
         * Path of an external detect model; when null, empty or not an existing file, the bundled
         * model is used.
         */
        private String qrDetectModel;
        // add for pss1po
        private boolean psensorOn = false;
        // for fuse image_backflow
        private boolean imageBackflowOn = false;

        public CommonSetting() {

        }

        public CommonSetting(int detectW, int detectH,
                             boolean ocrOn, int cameraRotate, int onedMode, int instanceCount,
                             boolean qrDetectOn, String qrDetectModel, boolean psensorOn,
                             boolean imageBackflowOn) {
                this.detectW = detectW;
                this.detectH = detectH;
                this.ocrOn = ocrOn;
                this.cameraRotate = cameraRotate;
                this.onedMode = onedMode;
                this.instanceCount = instanceCount;
                this.qrDetectOn = qrDetectOn;
                this.qrDetectModel = qrDetectModel;
                // add for pss1po
                this.psensorOn = psensorOn;
                // for fuse image_backflow
                this.imageBackflowOn = imageBackflowOn;
        }

        /**
         * Only the engine count differs from the defaults, which is the usual way to request
         * several engines for the instance-id decode methods.
         */
        public CommonSetting(int instanceCount) {
            this.instanceCount = instanceCount;
        }

        /**
         * OCR with a given camera rotation; everything else stays at the defaults.
         */
        public CommonSetting(boolean ocrOn, int cameraRotate) {
            this.ocrOn = ocrOn;
            this.cameraRotate = cameraRotate;
        }

        // add for pss1po
        public void setPsensorOn(boolean psensorOn) {
            this.psensorOn = psensorOn;
        }

        // for fuse image_backflow
        public void setImageBackflowOn(boolean imageBackflowOn) {
            this.imageBackflowOn = imageBackflowOn;
        }

        public void setQrDetectOn(boolean qrDetectOn) {
            this.qrDetectOn = qrDetectOn;
        }
    }

    public static class OCRSetting {

        /**
         * Passed to setCameraRotate on every engine built with OCR models.
         */
        public int cameraRotate;

        public OCRSetting(int cameraRotate) {
            this.cameraRotate = cameraRotate;
        }
    }

    /**
     * One per frame decode. detectRect is in frame pixel coordinates and set only for
     * Partial_Completed. data is the original frame array, not a copy, and is set only for valid
     * decodes on the Cainiao 720P and 1080P profiles.
     */
    public static class EvaluationResult {

        public Integrity integrity;
        public DistanceHint hint;
        public Rect detectRect;
        public byte[] data;

        public EvaluationResult(Integrity integrity,
                                DistanceHint hint,
                                Rect detectRect,
                                byte[] data) {
            this.integrity = integrity;
            this.hint = hint;
            this.detectRect = detectRect;
            this.data = data;
        }
    }

    // for fuse image_backflow
    public static class ImageBackflowConfig {
        /**
         * Seconds that a scan must have lasted since T0, or T1 without T0, before its snapshots
         * are delivered.
         */
        public int backflowThreshold = 12;
        /**
         * Deliveries allowed within any 24-hour window, counted from the stored timestamp history.
         */
        public int maxBackflowCountPerDay = 3;
        /**
         * Minimum gap in seconds between two deliveries; 3600 allows at most one per hour.
         */
        public int backflowReportInterval = 3600; // seconds
        /**
         * Seconds after a recognized frame during which unrecognized frames are ignored by the
         * backflow logic.
         */
        public int backflowTriggerInterval = 3;
        /**
         * Divisor applied to width and height before compression; 4 turns a 640×480 frame into
         * 160×120.
         */
        public int backflowImageDownscale = 4;
        /**
         * JPEG quality passed to YuvImage.compressToJpeg, in the range 0 to 100.
         */
        public int backflowImageQuality = 75;
        /**
         * When true and the detect engine is on, T1 needs the last qrdetect call to have returned
         * true; backflowFusePsensor does the same with distanceDetect.
         */
        public boolean backflowFuseQrDetect = false;
        public boolean backflowFusePsensor = false;
        /**
         * Copied along with the other fields; resizeAndCompressImage always produces JPEG.
         */
        public String backflowImageCompressFormat = "jpeg";

        public ImageBackflowConfig() {

        }

        /**
         * Copies all the fields listed here, the two fuse flags included.
         */
        public ImageBackflowConfig(ImageBackflowConfig conf) {
            backflowThreshold = conf.backflowThreshold;
            maxBackflowCountPerDay = conf.maxBackflowCountPerDay;
            backflowReportInterval = conf.backflowReportInterval;
            backflowTriggerInterval = conf.backflowTriggerInterval;
            backflowImageDownscale = conf.backflowImageDownscale;
            backflowImageQuality = conf.backflowImageQuality;
            backflowFuseQrDetect = conf.backflowFuseQrDetect;
            backflowFusePsensor = conf.backflowFusePsensor;
            backflowImageCompressFormat = conf.backflowImageCompressFormat;
        }
    }

}
