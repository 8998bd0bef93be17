/*
 * Marker annotation kept only in source; the compiler discards it.
 */
package com.alibaba.mdlp.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MdlpActionDef {}
