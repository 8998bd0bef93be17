/*
 * Copies bundled detector and barcode-classifier model files from raw resources into the app's
 * files directory, then builds one or more native QR engines that read those copies and sends
 * image decoding calls to them. One of the two init overloads must run first: it fills
 * qrNativeEngines, and every decode method indexes that list, mostly at position 0. Repeated init
 * calls append engines rather than replace them, so index 0 stays the first engine ever built.
 * release clears only the callback, and the engines stay alive.
 */
package com.alipay.iot.mapp.innerscansdk;

import android.content.Context;
import android.util.Log;

import com.alipay.streammedia.qr.QRNativeEngineApi;
import com.alipay.streammedia.qr.QrDecodeResult;
import com.alipay.streammedia.qr.QrEngineConfig;
import com.alipay.streammedia.qr.QrNativeException;
import com.alipay.streammedia.qr.ScanConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class AntGroupScanManager
{

    private final String TAG = "AntGroupScanManager";
    /**
     * Only written by setScanResultCallback and cleared by release; no shown method reads it.
     */
    private ScanSDK.ScanResultCallback mCallback = null;
    /**
     * Engines in creation order; decode methods without an instance id always use element 0, and
     * setLog walks all of them.
     */
    private List<QRNativeEngineApi> qrNativeEngines = new ArrayList<>();
    private static volatile AntGroupScanManager sInstance;
    /**
     * Stays "N/A" until an init call leaves at least one engine in the list; from then on it holds
     * engine 0's reported version.
     */
    private String mQrEngineVersion = "N/A";


    public AntGroupScanManager()
    {

    }






    /**
     * Writes the whole stream to dstPath in 4096-byte chunks until read returns -1, so a
     * 10,000-byte model takes reads of 4096, 4096 and 1808 bytes. Any existing file is deleted
     * first, so each init leaves a fresh copy. An IOException propagates to init and ends it
     * before any engine is built.
     */
    private void copyModelFile(String dstPath,InputStream inputStream) throws IOException {
        File file = new File(dstPath);
        if (file.exists()){
            file.delete();
        }
        FileOutputStream fos=new FileOutputStream(file);
        byte[] buffer=new byte[4096];
        int byteCount=0;
        while((byteCount=inputStream.read(buffer))!=-1){
            fos.write(buffer, 0, byteCount);
        }
        fos.flush();
        fos.close();
        inputStream.close();
    }

    /**
     * Creates the shared instance on first call; synchronized so that concurrent first calls
     * cannot create two. The public constructor still allows separate objects, each with its own
     * engine list, and callers must still call init on the result.
     */
    public synchronized static AntGroupScanManager getInstance(){
        if(sInstance!=null)
            return sInstance;
        sInstance = new AntGroupScanManager();
        return sInstance;
    }





    /**
     * Copies six model files and, if every resource stream opened, builds exactly one engine with
     * a fixed 960x540 input and range 895. Always returns true, so callers must check
     * instanceNum() to learn whether an engine exists; IOException from copying and
     * QrNativeException from the engine propagate instead.
     */
    public boolean init(Context context,ScanConfig scanConfig) throws QrNativeException, IOException {
        android.util.Log.d(TAG,"init");
        boolean flag_ok = true;
        // Native libraries must be loaded before any QRNativeEngineApi instance is created below.
        QRNativeEngineApi.loadLibrariesOnce(null);
        QRNativeEngineApi.setAppSignCheck(null);
        String modelRootPath= context.getFilesDir().getAbsolutePath()+ File.separator;
        String qrDetectorPath=modelRootPath+"qr_detect_nano_320x240.xnn";
        String phoneDetectorPath = modelRootPath + "phone_detect_nano_128x72.xnn";
        // Every resource follows the same pattern: a null stream only sets flag_ok to false, the
        // remaining copies still run, and engine creation is skipped at the end.
        InputStream inputStream = context.getResources().openRawResource(R.raw.qr_detect_nano_320x240);
        if (inputStream==null){
            flag_ok = false;
        }else{
            copyModelFile(qrDetectorPath, inputStream);
        }
        inputStream = context.getResources().openRawResource(R.raw.phone_detect_nano_128x72);
        if (inputStream==null){
            flag_ok = false;
        }else{
            copyModelFile(phoneDetectorPath, inputStream);
        }

        String seg_bin = modelRootPath + "oned_segmentation.cfgweight";
        InputStream tiny_detect_code_classify_whole_cfgweight = context.getResources().openRawResource(R.raw.oned_segmentation);
        if (tiny_detect_code_classify_whole_cfgweight==null){
            flag_ok = false;
        }else{
            copyModelFile(seg_bin, tiny_detect_code_classify_whole_cfgweight);
        }

        String code128_whole_image_classify_bin = modelRootPath + "oned_code128_whole_classify.cfgweight";
        InputStream whole_image_classify_bin = context.getResources().openRawResource(R.raw.oned_code128_whole_classify);
        if (whole_image_classify_bin==null){
            flag_ok = false;
        }else{
            copyModelFile(code128_whole_image_classify_bin, whole_image_classify_bin);
        }

        String code128_small_image_classify_bin = modelRootPath + "oned_code128_one_by_one_classify.cfgweight";
        InputStream small_image_classify_bin = context.getResources().openRawResource(R.raw.oned_code128_one_by_one_classify);
        if (small_image_classify_bin==null){
            flag_ok = false;
        }else{
            copyModelFile(code128_small_image_classify_bin, small_image_classify_bin);
        }


        String EAN13_whole_image_classify_bin = modelRootPath + "oned_ean13_whole_classify.cfgweight";
        InputStream whole_image_202208_v2_classify_bin= context.getResources().openRawResource(R.raw.oned_ean13_whole_classify);
        if (whole_image_202208_v2_classify_bin==null){
            flag_ok = false;
        }else{
            copyModelFile(EAN13_whole_image_classify_bin, whole_image_202208_v2_classify_bin);
        }

        String EAN13_small_image_classify_bin = modelRootPath + "oned_ean13_one_by_one_classify.cfgweight";
        InputStream small_image_classify_v2_bin = context.getResources().openRawResource(R.raw.oned_ean13_one_by_one_classify);
        if (small_image_classify_v2_bin==null){
            flag_ok = false;
        }else{
            copyModelFile(EAN13_small_image_classify_bin, small_image_classify_v2_bin);
        }

        if (flag_ok) {
                // The engine joins the list before initEngine runs, so if initEngine throws, that
                // engine stays in the list where later decode calls can reach it.
                QRNativeEngineApi qrNativeEngineApi = new QRNativeEngineApi();
                qrNativeEngines.add(qrNativeEngineApi);
                // When verification is requested, the JSON from getPrams() is attached to the
                // config; otherwise the engine gets the same size and model files with no JSON
                // config.
                if (scanConfig.getScanConfigFileVerify()) {
                    // 是否需要校验配置项
                    qrNativeEngineApi.initEngine(
                            new QrEngineConfig.Builder(960, 540, 895)
                                    .setQrModelFile(qrDetectorPath)
                                    .setOnedModelFile(seg_bin, code128_whole_image_classify_bin, code128_small_image_classify_bin, EAN13_whole_image_classify_bin, EAN13_small_image_classify_bin)
                                    .setJsonConfig(scanConfig.getPrams()).build());
                } else {
                    qrNativeEngineApi.initEngine(
                            new QrEngineConfig.Builder(960, 540, 895)
                                    .setQrModelFile(qrDetectorPath)
                                    .setOnedModelFile(seg_bin, code128_whole_image_classify_bin, code128_small_image_classify_bin, EAN13_whole_image_classify_bin, EAN13_small_image_classify_bin)
                                    .build());
                }
        }
        // Runs even when this call built no engine, and it touches only engine 0; the other
        // engines can only be switched through setLog.
        if (!qrNativeEngines.isEmpty()){
            qrNativeEngines.get(0).setDebugOff();
            qrNativeEngines.get(0).setPerfOff();
            mQrEngineVersion = qrNativeEngines.get(0).getVersion();
        }

        android.util.Log.d(TAG,"init done");
        return true;

    }




    /**
     * Count of engines built by all init calls so far; valid ids for the WithInstanceId methods
     * run from 0 to this value minus one.
     */
    public int instanceNum(){
        return qrNativeEngines.size();
    }

    /**
     * Decodes a raw byte frame on engine 0. A QrNativeException is logged by name and code and
     * becomes a null result; an empty engine list throws IndexOutOfBoundsException instead, which
     * is not caught.
     */
    public QrDecodeResult qrcodeDecodeV2(byte[] yData, int width, int height, QRNativeEngineApi.WorkMode workMode, QRNativeEngineApi.SensitivityLevel level){
        QrDecodeResult qrDecodeResult = null;
        try {
            qrDecodeResult = qrNativeEngines.get(0).imgQrDecodeByte(yData, width, height,workMode,level);
        } catch (QrNativeException e) {
            android.util.Log.e(TAG, e.getName() + e.getCode());
        }
        return qrDecodeResult;
    }

    /**
     * Feeds camera plane buffers with their row and pixel strides to engine 0; failures also yield
     * null.
     */
    public QrDecodeResult qrcodeDecodeV2(ByteBuffer[] planes, int rowStride, int pixelStride, QRNativeEngineApi.WorkMode workMode, QRNativeEngineApi.SensitivityLevel level){
        QrDecodeResult qrDecodeResult = null;
        try {
            qrDecodeResult = qrNativeEngines.get(0).imgQRDecodeByteBuffer(planes, rowStride, pixelStride, workMode, level);
        } catch (QrNativeException e) {
            android.util.Log.e(TAG, e.getName() + e.getCode());
        }
        return qrDecodeResult;
    }

    /**
     * Decodes on engine 0 through the YUV entry point, passing true as its final flag; errors give
     * null as above.
     */
    public QrDecodeResult qrcodeDecodeV2WithYuv(byte[] yData, int width, int height, QRNativeEngineApi.WorkMode workMode, QRNativeEngineApi.SensitivityLevel level, int yuvHint){
        QrDecodeResult qrDecodeResult = null;
        try {
            qrDecodeResult = qrNativeEngines.get(0).imgQrDecodeByteByYUV(yData, width, height,workMode,level,true);
        } catch (QrNativeException e) {
            android.util.Log.e(TAG, e.getName() + e.getCode());
        }
        return qrDecodeResult;
    }

    /**
     * Lets callers spread frames over the engines from the multi-engine init: with instanceNum()
     * of 4, ids 0 to 3 are valid, and id 4 throws IndexOutOfBoundsException rather than returning
     * null.
     */
    public QrDecodeResult qrcodeDecodeV2WithInstanceId(int instanceId, byte[] yData, int width, int height, QRNativeEngineApi.WorkMode workMode, QRNativeEngineApi.SensitivityLevel level){
        QrDecodeResult qrDecodeResult = null;
        try {
            qrDecodeResult = qrNativeEngines.get(instanceId).imgQrDecodeByte(yData, width, height,workMode,level);
        } catch (QrNativeException e) {
            android.util.Log.e(TAG, e.getName() + e.getCode());
        }
        return qrDecodeResult;
    }

    /**
     * YUV form of the per-instance decode, with the same id range and the same null result on
     * QrNativeException.
     */
    public QrDecodeResult qrcodeDecodeV2WithInstanceIdAndYuv(int instanceId, byte[] yData, int width, int height, QRNativeEngineApi.WorkMode workMode, QRNativeEngineApi.SensitivityLevel level, int yuvHint){
        QrDecodeResult qrDecodeResult = null;
        try {
            qrDecodeResult = qrNativeEngines.get(instanceId).imgQrDecodeByteByYUV(yData, width, height,workMode,level,true);
        } catch (QrNativeException e) {
            android.util.Log.e(TAG, e.getName() + e.getCode());
        }
        return qrDecodeResult;
    }

    /**
     * Drops only the callback; the native engines and the copied model files remain, so decoding
     * still works afterwards.
     */
    public void release(){

        mCallback = null;

    }


    /**
     * Switches debug and perf output together on every engine, and returns at once when there are
     * none. A QrNativeException from one engine ends the loop, so later engines keep their old
     * setting and the error is only logged.
     */
    public void setLog(boolean open) {
        if (qrNativeEngines.size()==0){
            return;
        }
        try {
            for (QRNativeEngineApi api : qrNativeEngines){
            if (open) {
                    api.setDebugOn();
                    api.setPerfOn();
            } else {
                    api.setDebugOff();
                    api.setPerfOff();
                }
            }
        } catch (QrNativeException e) {
            android.util.Log.e(TAG, "setLog expception: " + e.getMessage());
        }
    }
    
    /**
     * Null is ignored, so the stored callback can only be cleared through release.
     */
    public void setScanResultCallback(ScanSDK.ScanResultCallback callback){
       if (callback!=null) {
            this.mCallback = callback;
        }
    }

    public String version() {
        return mQrEngineVersion;
    }

    /**
     * Copies the same model files, then builds inputEngineNum engines sized width by height with
     * the given range type, but only when every stream opened and barcodeScan is true. Like the
     * other overload it always returns true and appends to the existing list.
     */
    public boolean init(Context context,int RangeType, int width, int height, int inputEngineNum, boolean barcodeScan) throws QrNativeException, IOException {
        android.util.Log.d(TAG,"init");
        boolean flag_ok = true;
        QRNativeEngineApi.loadLibrariesOnce(null);
        QRNativeEngineApi.setAppSignCheck(null);
        String modelRootPath= context.getFilesDir().getAbsolutePath()+ File.separator;
        String qrDetectorPath=modelRootPath+"qr_detect_nano_320x240.xnn";
        String phoneDetectorPath = modelRootPath + "phone_detect_nano_128x72.xnn";
        InputStream inputStream = context.getResources().openRawResource(R.raw.qr_detect_nano_320x240);
        if (inputStream==null){
            flag_ok = false;
        }else{
            copyModelFile(qrDetectorPath, inputStream);
        }

        inputStream = context.getResources().openRawResource(R.raw.phone_detect_nano_128x72);
        if (inputStream==null){
            flag_ok = false;
        }else{
            copyModelFile(phoneDetectorPath, inputStream);
        }


        // Either dimension at -1 resets both, so 1280 by -1 becomes 960 by 540, the same fixed
        // size the other init uses.
        if (width==-1||height==-1){
            width=960;
            height=540;
        }

            String seg_bin = modelRootPath + "oned_segmentation.cfgweight";
            InputStream tiny_detect_code_classify_whole_cfgweight = context.getResources().openRawResource(R.raw.oned_segmentation);
            if (tiny_detect_code_classify_whole_cfgweight==null){
                flag_ok = false;
            }else{
                copyModelFile(seg_bin, tiny_detect_code_classify_whole_cfgweight);
            }

            String code128_whole_image_classify_bin = modelRootPath + "oned_code128_whole_classify.cfgweight";
            InputStream whole_image_classify_bin = context.getResources().openRawResource(R.raw.oned_code128_whole_classify);
            if (whole_image_classify_bin==null){
                flag_ok = false;
            }else{
                copyModelFile(code128_whole_image_classify_bin, whole_image_classify_bin);
            }

            String code128_small_image_classify_bin = modelRootPath + "oned_code128_one_by_one_classify.cfgweight";
            InputStream small_image_classify_bin = context.getResources().openRawResource(R.raw.oned_code128_one_by_one_classify);
            if (small_image_classify_bin==null){
                flag_ok = false;
            }else{
                copyModelFile(code128_small_image_classify_bin, small_image_classify_bin);
            }


            String EAN13_whole_image_classify_bin = modelRootPath + "oned_ean13_whole_classify.cfgweight";
            InputStream whole_image_202208_v2_classify_bin = context.getResources().openRawResource(R.raw.oned_ean13_whole_classify);
            if (whole_image_202208_v2_classify_bin==null){
                flag_ok = false;
            }else{
                copyModelFile(EAN13_whole_image_classify_bin, whole_image_202208_v2_classify_bin);
            }

            String EAN13_small_image_classify_bin = modelRootPath + "oned_ean13_one_by_one_classify.cfgweight";
            InputStream small_image_classify_v2_bin = context.getResources().openRawResource(R.raw.oned_ean13_one_by_one_classify);
            if (small_image_classify_v2_bin==null){
                flag_ok = false;
            }else{
                copyModelFile(EAN13_small_image_classify_bin, small_image_classify_v2_bin);
            }

            // Zero or negative counts become 1, so a request for -3 engines still builds one.
            if (inputEngineNum<=0){
                //handle input
                inputEngineNum=1;
            }
            // With barcodeScan false no engine is built even though all model files were already
            // copied, and instanceNum() keeps whatever earlier calls left.
            if (flag_ok && barcodeScan==true) {
                // Each engine is added before its initEngine call; if one throws, the loop stops,
                // and the engines built so far stay in the list, the failing one included.
                for (int engine_id = 0; engine_id < inputEngineNum; engine_id++){
                    QRNativeEngineApi qrNativeEngineApi = new QRNativeEngineApi();
                    qrNativeEngines.add(qrNativeEngineApi);
                        qrNativeEngineApi.initEngine(
                                new QrEngineConfig.Builder(width, height, RangeType)
                                        .setQrModelFile(qrDetectorPath)
                                        .setOnedModelFile(seg_bin, code128_whole_image_classify_bin, code128_small_image_classify_bin,EAN13_whole_image_classify_bin,EAN13_small_image_classify_bin)
                                        .build());
                }
            }
        // Only engine 0 gets debug and perf turned off here; the other engines need setLog to
        // change.
        if (!qrNativeEngines.isEmpty()){
            qrNativeEngines.get(0).setDebugOff();
            qrNativeEngines.get(0).setPerfOff();
            mQrEngineVersion = qrNativeEngines.get(0).getVersion();
        }

        android.util.Log.d(TAG,"init done");
        return true;

    }

}
