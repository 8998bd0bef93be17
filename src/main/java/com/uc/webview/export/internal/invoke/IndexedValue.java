/*
 * Pairs a value with an integer index in public fields, and its invoke entry point returns null
 * for every method id.
 */
package com.uc.webview.export.internal.invoke;

import com.uc.webview.export.annotations.Interface;
import com.uc.webview.export.internal.interfaces.InvokeObject;

@Interface
public final class IndexedValue implements InvokeObject {
    public Object value;
    public int index;

    public IndexedValue(int i, Object value) {
        this.value = value;
        this.index = i;
    }

    public final int getIndex() {
        return this.index;
    }

    @Override
    public final Object invoke(int i, Object[] objArr) {
        switch (i) {
            default:
                return null;
        }
    }
}
