/*
 * Binds an error handler to a parsed RequestFactory and returns a new MCallImpl for each proxy
 * invocation, passing that invocation's arguments through. Instances come from parseAnnotations or
 * Builder.build, and both forward the two values unchanged.
 */
package com.zalnotra.lmsandroid.networkv2.mtop.retrofit;

import com.zalnotra.lmsandroid.networkv2.mtop.core.ErrorHandler;

final class HttpServiceMethod<T> extends ServiceMethod {

    private final RequestFactory requestFactory;

    public ErrorHandler errorHandler;

    public static HttpServiceMethod parseAnnotations(ErrorHandler errorHandler, RequestFactory requestFactory) {
        return new HttpServiceMethod(errorHandler, requestFactory);
    }

    @Override
    public MCall<T> invoke(Object[] args) {
        // Each invocation gets its own call object, so two calls never share argument or request
        // state.
        return new MCallImpl<>(errorHandler, requestFactory, args);
    }

    private HttpServiceMethod(ErrorHandler errorHandler, RequestFactory requestFactory) {
        this.requestFactory = requestFactory;
        this.errorHandler = errorHandler;
    }

    public static final class Builder {

        public RequestFactory requestFactory;

        public ErrorHandler errorHandler;

        public ServiceMethod build() {
            return new HttpServiceMethod(errorHandler, requestFactory);
        }
    }
}
