/*
 * Ties one key, an expected value and an outer callback together. load reads the current state
 * once, and onReceiveValue re-reads it whenever the manager signals a change to that key. Live
 * consumer data is preferred; load falls back to stored preferences. Boolean keys deliver the
 * match result, or null when the key has vanished. String keys deliver the live value list only
 * when the pair does not match, or the stored string when falling back.
 */
package com.uc.webview.export.internal.cdconfig;

import android.os.Bundle;
import android.webkit.ValueCallback;

import java.util.Objects;

public final class CDValueCallback implements ValueCallback {
    private String key;
    private String value;
    private Object defaultValue;
    private ValueCallback<Object> callback;

    public CDValueCallback(String key, String value, Object defaultValue, ValueCallback<Object> outerValueCallback) {
        this.key = key;
        this.value = value;
        this.defaultValue = defaultValue;
        this.callback = outerValueCallback;
    }

    /**
     * Ignored until the controller is ready. If some origin still holds the key, the match result,
     * values and stored value are refreshed. Otherwise a boolean key's callback gets null and the
     * stored entry is removed.
     */
    @Override
    public final void onReceiveValue(Object paramObject) {
        Objects.toString((Bundle)paramObject);
        if (CDManager.isInitialized()) {
            if (CDManager.getInstance().hasKey(this.key)) {
                boolean updated = CDManager.getInstance().updateValue(this.key, this.value);
                this.dispatch(this.key, CDManager.getInstance().getValues(this.key), updated, updated);
                // For a string key the Boolean passed here is not stored; setValue stores the
                // manager's first value instead.
                CDPreferences.setValue(this.key, updated);
            } else {
                this.dispatch(this.key, null, true, null);
                CDPreferences.remove(this.key);
            }
        }
    }

    public final void load() {
        if (CDManager.isInitialized()) {
            if (CDManager.getInstance().hasKey(this.key)) {
                boolean updated = CDManager.getInstance().updateValue(this.key, this.value);
                CDPreferences.setValue(this.key, updated);
                this.dispatch(this.key, CDManager.getInstance().getValues(this.key), updated, updated);
                return;
            } else if (CDManager.getInstance().isSuspended()) {
                CDPreferences.remove(this.key);
                return;
            }
        }
        // Nothing is delivered when no value is stored.
        if (CDPreferences.contains2(this.key)) {
            Object result = this.getCDReceiverValue(this.key);
            Objects.toString(result);
            if (result instanceof Boolean) {
                this.dispatch(this.key, null, true, (Boolean) result);
            } else {
                // For example, a stored string "abc" arrives as "abc", because passing false lets
                // dispatch deliver string keys.
                this.dispatch(this.key, result, false, result != null);
            }
        }
    }

    private Object getCDReceiverValue(String key) {
        Object result = null;
        if (CDSchema.types.containsKey(key)) {
            Objects.toString(CDSchema.types.get(key));
            CDSchema.CDValueType type = CDSchema.types.get(key);
            if (CDSchema.CDValueType.BOOLEAN == type) {
                result = CDPreferences.getBoolean(key);
            } else {
                type = CDSchema.types.get(key);
                if (CDSchema.CDValueType.STRING == type) {
                    result = CDPreferences.getString(key);
                }
            }
        }
        return result;
    }

    /**
     * isCD2 decides whether a string key's value is delivered. aBoolean is what every other key
     * delivers. Exceptions from the outer callback are swallowed.
     */
    private void dispatch(String key, Object value, boolean isCD2, Boolean aBoolean) {
        Objects.toString(value);
        try {
            // Keys missing from the schema map to UNDEFINED and take the non-string branch.
            if (CDSchema.CDValueType.STRING == (CDSchema.types.containsKey(key) ? CDSchema.types.get(key) : CDSchema.CDValueType.UNDEFINED)) {
                // string values are only delivered when not matched by a CD entry
                if (!isCD2) {
                    this.callback.onReceiveValue(value);
                }
            } else {
                this.callback.onReceiveValue(aBoolean);
            }
        } catch (Throwable e) {
        }
    }
}
