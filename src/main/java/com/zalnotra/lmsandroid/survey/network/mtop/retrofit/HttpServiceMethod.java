/*
 * Service method that holds a request factory and an error handler. On each invoke it returns a
 * new MCallImpl bound to that call's arguments, so no request is sent until the MCall is executed
 * or enqueued.
 */
package com.zalnotra.lmsandroid.survey.network.mtop.retrofit;

import com.zalnotra.lmsandroid.survey.network.mtop.core.ErrorHandler;

final class HttpServiceMethod<T> extends ServiceMethod {

  private final RequestFactory requestFactory ;
ErrorHandler errorHandler;
  public static HttpServiceMethod parseAnnotations( ErrorHandler errorhanlder,
      RequestFactory requestFactory) {
    return new HttpServiceMethod(errorhanlder ,requestFactory);
  }

  @Override
  public MCall<T> invoke(Object[] args) {
    return new MCallImpl<>(errorHandler,requestFactory , args);
  }

  private HttpServiceMethod( ErrorHandler ehandler , RequestFactory requestFactory){
    this.requestFactory = requestFactory;
    this.errorHandler = ehandler;
  }
  /**
   * Fields are package-visible and default to null; build passes them through unchanged.
   */
  public static final class Builder {
    ErrorHandler errorHandler;
    RequestFactory requestFactory;
    public ServiceMethod build() {
      return new HttpServiceMethod(errorHandler, requestFactory);
    }
  }
}
