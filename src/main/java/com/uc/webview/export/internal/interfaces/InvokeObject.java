package com.uc.webview.export.internal.interfaces;

/** An object the SDK's core calls by method id. */
public interface InvokeObject {
    Object invoke(int id, Object[] args);
}
