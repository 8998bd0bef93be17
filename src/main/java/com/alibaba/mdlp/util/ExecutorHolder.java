package com.alibaba.mdlp.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The one background thread the module's off-main work (watermark bitmaps) runs on. */
public class ExecutorHolder {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }
}
