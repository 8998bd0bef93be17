/*
 * Runtime-retained parameter annotation whose value is a header name; unlike Body it has no
 * default, so each use must name one.
 */
package com.zalnotra.lmsandroid.survey.network.mtop.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 *
 * header
 */

@Documented
@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface Header {
    String value();
}
