package com.alibaba.mdlp.screen;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

/**
 * Watches the media store for new images and reports the newest one (its path and the time it
 * was added) to the listener; which of them are screenshots the screenshot solution decides.
 */
public class ScreenshotObserver {

    public interface ScreenshotListener {
        void onScreenshot(String filePath, long addTime);
    }

    private static ContentObserver observer;
    private static Context context;

    public static synchronized void startObserve(Context c, final ScreenshotListener listener) {
        stopObserve();
        context = c.getApplicationContext();
        observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                newestImage(listener);
            }
        };
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
    }

    public static synchronized void stopObserve() {
        if (observer != null) {
            context.getContentResolver().unregisterContentObserver(observer);
            observer = null;
        }
    }

    private static void newestImage(ScreenshotListener listener) {
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                columns, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor != null && cursor.moveToFirst()) {
                listener.onScreenshot(cursor.getString(0), cursor.getLong(1) * 1000);
            }
        }
    }
}
