/*
 * Keeps a scan result callback and a working flag on one instance that getInstance creates on
 * first call. start and stop just log and toggle the flag, init always answers false, and version
 * returns a fixed string; no shown method reads the callback or the flag.
 */
package com.alipay.iot.mapp.innerscansdk;

import android.util.Log;

public class Scan2018050400075454Manager {

    private final String TAG = "2018050400075454";
    private ScanSDK.ScanResultCallback mCallback = null;
    private static volatile Scan2018050400075454Manager sInstance;
    private String mQrEngineVersion = "2018050400075454-211031-0.0.1";

    /**
     * Becomes true in start and false in stop; starts false.
     */
    private boolean isWorking = false;





    public Scan2018050400075454Manager(){

    }

    public synchronized static Scan2018050400075454Manager getInstance(){
        if(sInstance!=null)
            return sInstance;
        sInstance = new Scan2018050400075454Manager();

        return sInstance;
    }


    private boolean getWorkingStatus(){
        return isWorking;
    }

    private void setWorkingStatus(boolean isRunning) {
        isWorking = isRunning;
    }





    public void release(){

        mCallback = null;

    }




    /**
     * Null arguments are ignored; clearing happens only through release or
     * unRegisterScanResultCallback.
     */
    public void setScanResultCallback(ScanSDK.ScanResultCallback callback){
       if (callback!=null) {
            this.mCallback = callback;
        }
    }
	



    public void start(){
        Log.i(TAG, "start");
        setWorkingStatus(true);


    }

    public void stop(){
        Log.i(TAG, "stop");
        setWorkingStatus(false);


    }

    /**
     * Always returns false; no setup takes place.
     */
    public boolean init(){
        return false;
    }






    /**
     * Clears the stored callback regardless of which callback is passed.
     */
    public void unRegisterScanResultCallback(ScanSDK.ScanResultCallback callback) {
        
        mCallback = null;


     
    }




    public String version() {
        return mQrEngineVersion;
    }
}
