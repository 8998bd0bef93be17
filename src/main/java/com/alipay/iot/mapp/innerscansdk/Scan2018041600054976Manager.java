/*
 * Holds a scan result callback and a working flag behind a shared instance created on first
 * request. start and stop only log and flip the flag, init always reports false, and version
 * returns a fixed string; no shown method reads the callback or the flag.
 */
package com.alipay.iot.mapp.innerscansdk;

import android.util.Log;

public class Scan2018041600054976Manager {

    private final String TAG = "2018041600054976";
    private ScanSDK.ScanResultCallback mCallback = null;
    private static volatile Scan2018041600054976Manager sInstance;
    private String mQrEngineVersion = "2018041600054976-211031-0.0.1";

    /**
     * Set by start and cleared by stop; false until start runs.
     */
    private boolean isWorking = false;





    public Scan2018041600054976Manager(){

    }

    public synchronized static Scan2018041600054976Manager getInstance(){
        if(sInstance!=null)
            return sInstance;
        sInstance = new Scan2018041600054976Manager();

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
     * Null is ignored; release and unRegisterScanResultCallback are the only ways to clear it.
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
     * Always false; nothing is set up.
     */
    public boolean init(){
        return false;
    }






    /**
     * Clears the stored callback whether or not it matches the argument.
     */
    public void unRegisterScanResultCallback(ScanSDK.ScanResultCallback callback) {
        
        mCallback = null;


     
    }




    public String version() {
        return mQrEngineVersion;
    }
}
