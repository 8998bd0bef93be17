/*
 * Checks a service method and turns it into the object the proxy invokes. RequestFactory parsing
 * runs first, so annotation errors are reported before return-type errors. Return types with type
 * variables or wildcards, and void returns, are then rejected before an HttpServiceMethod is built
 * with the given error handler.
 */
package com.zalnotra.lmsandroid.networkv2.mtop.retrofit;

import com.zalnotra.lmsandroid.networkv2.mtop.core.ErrorHandler;
import com.zalnotra.lmsandroid.networkv2.utils.Utils;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

public abstract class ServiceMethod<T> {

    public abstract MCall<T> invoke(Object[] args);

    public static <T> ServiceMethod<T> parseAnnotations(ErrorHandler errorHandler, Method method){
        RequestFactory requestFactory = RequestFactory.parseAnnotations(method);

        Type returnType = method.getGenericReturnType();

        if(Utils.hasUnresolvableType(returnType)){
            throw new IllegalArgumentException("Method return type must not include a type variable or wildcard");
        }

        if(returnType == void.class){
            throw new IllegalArgumentException("mtop api methods cannot return void.");
        }

        return HttpServiceMethod.parseAnnotations(errorHandler, requestFactory);
    }
}
