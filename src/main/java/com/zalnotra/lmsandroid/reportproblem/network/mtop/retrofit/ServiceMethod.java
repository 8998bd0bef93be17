/*
 * Turns a reflected method into an invokable call. It builds the RequestFactory first, which
 * validates the annotations, then rejects return types that contain type variables, wildcards or
 * void, and hands the factory to HttpServiceMethod. Subclasses implement invoke to produce an
 * MCall from each call's arguments.
 */
package com.zalnotra.lmsandroid.reportproblem.network.mtop.retrofit;

import com.zalnotra.lmsandroid.reportproblem.network.mtop.core.ErrorHandler;
import com.zalnotra.lmsandroid.reportproblem.network.utils.Utils;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

public abstract class ServiceMethod<T> {
  public static <T> ServiceMethod<T> parseAnnotations(ErrorHandler errorHandler, Method method){
    RequestFactory requestFactory = RequestFactory.parseAnnotations(method);
    Type returnType = method.getGenericReturnType();
    if (Utils.hasUnresolvableType(returnType)) {
      throw new IllegalArgumentException(
          "Method return type must not include a type variable or wildcard");
    }
    // Compares against the primitive void type only; a boxed Void return type passes this check.
    if (returnType == void.class) {
      throw new IllegalArgumentException("mtop api methods cannot return void.");
    }

    return HttpServiceMethod.parseAnnotations(errorHandler, requestFactory);
  }

  public abstract MCall<T> invoke(Object[] args);
}
