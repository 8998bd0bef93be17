/*
 * Creates the callable form of one service interface method. The request details are parsed first,
 * the return type is checked next, and the concrete HttpServiceMethod is then built from the error
 * handler and the parsed factory.
 */
package com.zalnotra.lmsandroid.survey.network.mtop.retrofit;

import com.zalnotra.lmsandroid.survey.network.mtop.core.ErrorHandler;
import com.zalnotra.lmsandroid.networkv2.utils.Utils;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

public abstract class ServiceMethod<T> {


    public static <T> ServiceMethod<T> parseAnnotations(ErrorHandler errorHandler,Method method) {
        RequestFactory requestFactory = RequestFactory.parseAnnotations(method);

        Type returnType = method.getGenericReturnType();
        // Return types with a type variable or wildcard, or void, are rejected with
        // IllegalArgumentException before any service method is built.
        if (Utils.hasUnresolvableType(returnType)) {
            throw new IllegalArgumentException(
                    "Method return type must not include a type variable or wildcard");
        }
        if (returnType == void.class) {
            throw new IllegalArgumentException("mtop api methods cannot return void.");
        }

        return HttpServiceMethod.parseAnnotations(errorHandler, requestFactory);
    }

    public abstract MCall<T> invoke(Object[] args);
}
