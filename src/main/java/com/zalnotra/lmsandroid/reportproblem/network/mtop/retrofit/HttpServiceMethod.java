/*
 * Holds one service method's ErrorHandler and RequestFactory and turns each invocation's arguments
 * into an MCall that can be run later.
 */
package com.zalnotra.lmsandroid.reportproblem.network.mtop.retrofit;

import com.zalnotra.lmsandroid.reportproblem.network.mtop.core.ErrorHandler;

final class HttpServiceMethod<T> extends ServiceMethod {
    private final RequestFactory requestFactory;
    ErrorHandler errorHandler;

    private HttpServiceMethod(ErrorHandler errorHandler, RequestFactory requestFactory) {
        this.requestFactory = requestFactory;
        this.errorHandler = errorHandler;
    }

    public static HttpServiceMethod parseAnnotations(ErrorHandler errorHandler, RequestFactory requestFactory) {
        return new HttpServiceMethod(errorHandler, requestFactory);
    }

    @Override
    public MCall<T> invoke(Object[] args) {
        // Each invocation gets a new MCallImpl, so calls share the factory and handler but not
        // their arguments.
        return new MCallImpl<T>(errorHandler, requestFactory, args);
    }

    public static final class Builder {

        ErrorHandler errorHandler;
        RequestFactory requestFactory;


        /**
         * The fields are package-visible and unset by default, so they must be assigned before
         * build or the method gets nulls.
         */
        public ServiceMethod build() {
            return new HttpServiceMethod(errorHandler, requestFactory);

        }

    }

}
