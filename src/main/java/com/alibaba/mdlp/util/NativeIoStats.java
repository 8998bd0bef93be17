package com.alibaba.mdlp.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.mdlp.MdlpManager;

/**
 * How often the native IO hook was bound and whether a bind ever delivered an event, kept in
 * private preferences so NativeIoBinder can stop retrying a hook that never works.
 */
public class NativeIoStats {

    private static final NativeIoStats INSTANCE = new NativeIoStats();

    public static NativeIoStats get() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return MdlpManager.get().getApplication().getSharedPreferences("mdlp_native_io", Context.MODE_PRIVATE);
    }

    /** Status 1 counts one more bind attempt. */
    public void setBindStatus(int status) {
        if (status == 1) {
            prefs().edit().putInt("bind_times", getBindTimes() + 1).apply();
        }
    }

    public int getBindTimes() {
        return prefs().getInt("bind_times", 0);
    }

    public void setBindSucceeded(boolean succeeded) {
        prefs().edit().putBoolean("bind_succeeded", succeeded).apply();
    }

    public boolean hasBindSucceeded() {
        return prefs().getBoolean("bind_succeeded", false);
    }
}
