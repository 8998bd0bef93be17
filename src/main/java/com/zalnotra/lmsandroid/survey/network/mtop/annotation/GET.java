package com.zalnotra.lmsandroid.survey.network.mtop.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An mtop API called with HTTP GET: its name and version; RequestFactory reads them.
 */
@Documented
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface GET {
    /** The mtop API name. */
    String api();

    /** The API version, e.g. "1.0". */
    String version();

    /** Whether the API needs a signed-in session. */
    boolean needAuth() default true;
}
