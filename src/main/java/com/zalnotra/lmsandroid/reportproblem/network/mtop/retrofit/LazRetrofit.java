/*
 * Builds dynamic-proxy implementations of service interfaces. Each interface call goes through the
 * InvocationHandler: methods declared by Object are passed through, default methods go to
 * invokeDefaultMethod, and all others go to a ServiceMethod that is parsed once per Method,
 * cached, and invoked with the arguments. The ErrorHandler is one static field shared by every
 * instance. The constructor, Builder.build, create with a handler and setErrorHandler all
 * overwrite it. A ServiceMethod keeps the handler that was current when it was first parsed, so
 * the handler must be set before a method's first call.
 */
package com.zalnotra.lmsandroid.reportproblem.network.mtop.retrofit;

import com.zalnotra.lmsandroid.reportproblem.network.mtop.core.ErrorHandler;
import com.zalnotra.lmsandroid.reportproblem.network.utils.EnvComponentUtils;
import com.zalnotra.lmsandroid.reportproblem.network.utils.Logger;
import com.zalnotra.lmsandroid.reportproblem.network.utils.Utils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.Nullable;

public class LazRetrofit {
    private static ErrorHandler errorHandler;

    /**
     * Keyed by reflected Method; entries are never removed, so each method is parsed at most once
     * for the life of the process.
     */
    private static final Map<Method, ServiceMethod<?>> serviceMethodCache= new ConcurrentHashMap<>();


    public LazRetrofit(ErrorHandler errorHandler) {
        LazRetrofit.errorHandler = errorHandler;
    }

    /**
     * Replaces the shared static handler before creating the proxy, which also changes the handler
     * for every method parsed later through any proxy.
     */
    @SuppressWarnings("unchecked") public static <T> T create(@Nullable ErrorHandler errorHandler,final Class<T> service) {
        LazRetrofit.errorHandler = errorHandler;
        return create(service);
    }

    @Nullable
    public static Object invokeDefaultMethod(Method method,Class<?> service, Object proxy, @Nullable Object... args) throws Throwable {
        throw new UnsupportedOperationException();
    }



    /**
     * A lock-free read serves the common case. The recheck inside the lock makes two threads that
     * race on a new method parse it once and share one ServiceMethod.
     */
    public static ServiceMethod<?> loadServiceMethod(Method method) {
        ServiceMethod<?> result = serviceMethodCache.get(method);
        if (result != null) {
            Logger.d(EnvComponentUtils.TAG,"LazRetrofit:hit the cache");
            return result;
        }
        synchronized (serviceMethodCache) {
            result = serviceMethodCache.get(method);
            if (result == null) {
                result = ServiceMethod.parseAnnotations(errorHandler, method);
                serviceMethodCache.put(method, result);
            }
        }
        return result;
    }

    public static final class Builder {


        ErrorHandler errorHandler;
        public Builder() {
        }

        public Builder(ErrorHandler errorHandler) {
            this.errorHandler = errorHandler;
        }


        public LazRetrofit build() {
            return new LazRetrofit(errorHandler);
        }

        public Builder errorHandler(ErrorHandler errorHandler) {
            this.errorHandler = errorHandler;
            return this;
        }

    }

    public static void setErrorHandler(ErrorHandler errorHandler) {
        LazRetrofit.errorHandler = errorHandler;
    }

    public static <T> T create(final Class<T> service){
        // A shared empty array, so methods without parameters still pass a non-null args array
        // downstream.
        final Object[] emptyArgs = new Object[0];
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, @Nullable Object[] args)
                            throws Throwable {
                        // Catches methods such as toString, equals and hashCode, which no
                        // ServiceMethod describes.
                        if (method.getDeclaringClass() == Object.class) {
                            return method.invoke(this, args);
                        }
                        args = args != null ? args : emptyArgs;
                        return Utils.isDefaultMethod(method)
                                ? LazRetrofit.invokeDefaultMethod(method, service, proxy, args)
                                : loadServiceMethod(method).invoke(args);
                    }
                });
    }
}
