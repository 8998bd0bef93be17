package com.uc.webview.export.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a class that the SDK's core calls through InvokeObject.invoke. */
@Retention(RetentionPolicy.CLASS)
public @interface Interface {
}
