package com.alibaba.mdlp.solution.interceptor;

import com.alibaba.mdlp.DlpEvent;

import java.io.File;
import java.util.Locale;

/**
 * Keeps only new images whose path names a screenshot (the observer sees every new image), and
 * records the file's length.
 */
public class ScreenshotPathInterceptor implements EventInterceptor {

    private static final String[] KEYWORDS = {"screenshot", "screen_shot", "screen-shot", "screencapture",
            "screen_capture", "screen-capture", "screencap", "截屏", "截图"};

    @Override
    public void intercept(DlpEvent event) {
        if (event.filePath == null || !isScreenshot(event.filePath)) {
            event.dropEvent = true;
            return;
        }
        event.fileLength = new File(event.filePath).length();
    }

    private static boolean isScreenshot(String path) {
        String lower = path.toLowerCase(Locale.ROOT);
        for (String keyword : KEYWORDS) {
            if (lower.contains(keyword)) {
                return true;
            }
        }
        return false;
    }
}
