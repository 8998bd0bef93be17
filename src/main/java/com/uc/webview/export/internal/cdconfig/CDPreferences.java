/*
 * Stores configuration values in one app-wide SharedPreferences file and uses CDSchema.types to
 * decide whether a key is written as a boolean or a string. Until init is called, every method
 * does nothing or returns false or null. Writes use apply, so they are queued asynchronously
 * rather than committed before the method returns.
 */
package com.uc.webview.export.internal.cdconfig;

import android.content.Context;
import android.content.SharedPreferences;

import com.uc.webview.export.internal.utility.StringUtils;

import java.util.ArrayList;
import java.util.Objects;

public final class CDPreferences {
    /**
     * Holds the application context, so no activity is retained.
     */
    private static Context context;

    /**
     * Objects.toString accepts null; a null ctx fails on the next line with a
     * NullPointerException.
     */
    public static void init(Context ctx) {
        Objects.toString(ctx);
        CDPreferences.context = ctx.getApplicationContext();
    }

    public static void remove(String key) {
        if (context == null) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences("WEBVIEW_SDK_SHARED_PREFERENCES", 0);
        if (sp.contains(key)) {
            SharedPreferences.Editor editor = sp.edit();
            editor.remove(key);
            editor.apply();
        }
    }

    /**
     * A missing key returns false, so a stored false can only be told apart from absence through
     * contains2.
     */
    public static boolean getBoolean(String key) {
        boolean defValue;
        if (context == null) {
            return false;
        }
        SharedPreferences sp = context.getSharedPreferences("WEBVIEW_SDK_SHARED_PREFERENCES", 0);
        if (sp.contains(key)) {
            defValue = sp.getBoolean(key, false);
            Objects.toString(defValue);
            return sp.getBoolean(key, false);
        }
        return false;
    }

    /**
     * A missing key returns null, unlike getBoolean.
     */
    public static String getString(String key) {
        String defValue;
        if (context == null) {
            return null;
        }
        SharedPreferences sp = context.getSharedPreferences("WEBVIEW_SDK_SHARED_PREFERENCES", 0);
        if (sp.contains(key)) {
            defValue = sp.getString(key, "");
            Objects.toString(defValue);
            return sp.getString(key, "");
        }
        return null;
    }

    public static boolean contains2(String key) {
        if (context == null) {
            return false;
        }
        SharedPreferences sp = context.getSharedPreferences("WEBVIEW_SDK_SHARED_PREFERENCES", 0);
        if (sp.contains(key)) {
            return true;
        }
        return false;
    }

    /**
     * Clears the entire file, including entries written for keys outside the schema.
     */
    public static void clear2() {
        if (context == null) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences("WEBVIEW_SDK_SHARED_PREFERENCES", 0);
        sp.edit().clear().apply();
    }

    private static void putBoolean(String key, boolean value) {
        if (context == null) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences("WEBVIEW_SDK_SHARED_PREFERENCES", 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    private static void putString(String key, String value) {
        if (context == null) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences("WEBVIEW_SDK_SHARED_PREFERENCES", 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Looks only at the first list element and ignores empty ones. For a boolean key, "true"
     * stores true and any other text, such as "yes", stores false. For a string key the stored
     * text is re-read as the first value from the manager's merged consumer rather than taken from
     * this list.
     */
    public static void setValues(String key, ArrayList<String> value) {
        Objects.toString(value);
        if (value == null || value.isEmpty()) {
            return;
        }
        String item = value.get(0);
        boolean isEmpty = StringUtils.isEmpty(item);
        if (isEmpty) {
            return;
        }
        if (!CDSchema.types.containsKey(key)) {
            return;
        }
        Objects.toString(CDSchema.types.get(key));
        CDSchema.CDValueType type = CDSchema.types.get(key);
        if (CDSchema.CDValueType.BOOLEAN == type) {
            boolean temp=false;
            if ("true".equals(item)) {
                temp = true;
            } else if ("false".equals(item)) {
                temp = false;
            }
            putBoolean(key, temp);
        } else {
            type = CDSchema.types.get(key);
            if (CDSchema.CDValueType.STRING != type) {
                return;
            }
            ArrayList<String> consumerValue = CDManager.getInstance().getValues(key);
            String consumerItem = consumerValue.get(0);
            boolean isConsumerEmpty = StringUtils.isEmpty(consumerItem);
            if (isConsumerEmpty) {
                return;
            }
            String consumerFirstValue = consumerValue.get(0);
            putString(key, consumerFirstValue);
        }
    }

    /**
     * For a boolean key the value must be a Boolean, or the cast throws to the caller. For a
     * string key the manager's first merged value is stored instead, as in setValues.
     */
    public static void setValue(String key, Object value) {
        Objects.toString(value);
        if (!CDSchema.types.containsKey(key)) {
            return;
        }
        Objects.toString(CDSchema.types.get(key));
        CDSchema.CDValueType type = CDSchema.types.get(key);
        if (CDSchema.CDValueType.BOOLEAN == type) {
            putBoolean(key, ((Boolean) value).booleanValue());
        } else {
            type = CDSchema.types.get(key);
            if (CDSchema.CDValueType.STRING != type) {
                return;
            }
            ArrayList<String> consumerValue = CDManager.getInstance().getValues(key);
            String consumerItem = consumerValue.get(0);
            boolean isConsumerEmpty = StringUtils.isEmpty(consumerItem);
            if (isConsumerEmpty) {
                return;
            }
            String consumerFirstValue = consumerValue.get(0);
            putString(key, consumerFirstValue);
        }
    }
}
