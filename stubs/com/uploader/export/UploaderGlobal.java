/* Stand-in for the file-upload SDK (not served by any registry): its global setup. */
package com.uploader.export;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class UploaderGlobal {
    static volatile Context context;
    static volatile IUploaderDependency dependency;
    static final Map<Integer, EnvironmentElement> ELEMENTS = new ConcurrentHashMap<>();

    private UploaderGlobal() {}

    public static void setContext(Context c) {
        context = c == null ? null : c.getApplicationContext();
    }

    public static void putElement(EnvironmentElement element) {
        ELEMENTS.put(element.environment, element);
    }

    public static void putDependency(IUploaderDependency d) {
        dependency = d;
    }
}
