package com.uc.webview.export.internal.cdconfig;

import java.util.HashMap;
import java.util.Map;

/**
 * The CD keys that are stored and read as settings, with the type of each; a key not in here is
 * neither stored (CDPreferences) nor answered by CDInfoCollector.getParam. None is built in: the
 * host registers the keys it reads.
 */
public final class CDSchema {
    public enum CDValueType { BOOLEAN, STRING, UNDEFINED }

    public static final Map<String, CDValueType> types = new HashMap<String, CDValueType>();

    private CDSchema() {
    }
}
