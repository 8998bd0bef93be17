/*
 * Proxy calls reach one InvocationHandler. It runs Object methods on the handler itself and sends
 * default methods to invokeDefaultMethod. Any other method is looked up as a ServiceMethod, and
 * the handler returns the result of that ServiceMethod's invoke. The lookup uses either a map
 * private to one proxy or the static serviceMethodCache, and both are keyed by Method. The static
 * errorHandler is shared state written by the constructor, by setErrorHandler and by
 * create(handler, service).
 */
package com.zalnotra.lmsandroid.networkv2.mtop.retrofit;

import com.zalnotra.lmsandroid.networkv2.mtop.core.ErrorHandler;
import com.zalnotra.lmsandroid.networkv2.utils.EnvComponentUtils;
import com.zalnotra.lmsandroid.networkv2.utils.Logger;
import com.zalnotra.lmsandroid.networkv2.utils.Utils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import org.jetbrains.annotations.Nullable;

/**
 * Entry point that turns an annotated interface into a dynamic proxy; proxies made by
 * create(service) share the static error handler last set, while those made by
 * create(handler, service) keep the handler passed in.
 */
public class LazRetrofit {

    /**
     * Read only when the static cache parses a method it has not seen before, so the value at that
     * moment is fixed into the cached ServiceMethod.
     */
    private static ErrorHandler errorHandler;

    public LazRetrofit(ErrorHandler errorHandler){
        LazRetrofit.errorHandler = errorHandler;
    }

    public static <T> T create(@Nullable final ErrorHandler errorHandler, final Class<T> service){
        // Overwrites the shared handler for later cache misses of proxies made by create(service);
        // the proxy returned here parses its methods with the handler passed in.
        LazRetrofit.errorHandler = errorHandler;
        // Methods are parsed at most once per proxy here, and the results never enter the static
        // cache.
        final Map<Method, ServiceMethod<?>> ownCache = new ConcurrentHashMap<>();
        return newProxy(service,
                method -> ownCache.computeIfAbsent(method, m -> ServiceMethod.parseAnnotations(errorHandler, m)));
    }

    @Nullable
    public static Object invokeDefaultMethod(Method method, Class<?> declaringClass, Object object, @Nullable Object... args)
            throws Throwable {
        throw new UnsupportedOperationException();
    }

    private static final Map<Method, ServiceMethod<?>> serviceMethodCache = new ConcurrentHashMap<>();

    /**
     * The first lookup takes no lock; on a miss it locks the map and checks again, so two threads
     * that miss together still parse the method once. If parsing throws, nothing is stored and the
     * next call parses again.
     */
    public static ServiceMethod<?> loadServiceMethod(Method method) {
        Map<Method, ServiceMethod<?>> cache = serviceMethodCache;
        ServiceMethod<?> result = cache.get(method);
        if (result != null) {
            Logger.d(EnvComponentUtils.TAG, "LazRetrofit:hit the cache");
            return result;
        }

        synchronized (cache) {
            result = cache.get(method);
            if (result == null) {
                result = ServiceMethod.parseAnnotations(errorHandler, method);
                cache.put(method, result);
            }
        }

        return result;
    }

    public static void setErrorHandler(ErrorHandler errorHandler) {
        LazRetrofit.errorHandler = errorHandler;
    }

    /**
     * build only copies the handler into the static field through the constructor; the returned
     * instance holds no state of its own.
     */
    public static final class Builder {
        public ErrorHandler errorHandler;

        public Builder(){

        }

        public Builder(ErrorHandler errorHandler){
            this.errorHandler = errorHandler;
        }

        public LazRetrofit build(){
            return new LazRetrofit(errorHandler);
        }

        public Builder errorHandler(ErrorHandler errorHandler){
            this.errorHandler = errorHandler;
            return this;
        }
    }

    /**
     * A method first called while handler A is set keeps A after a later setErrorHandler(B),
     * because every later call hits the static cache.
     */
    public static <T> T create(final Class<T> service) {
        return newProxy(service, LazRetrofit::loadServiceMethod);
    }

    private static <T> T newProxy(final Class<T> service, final Function<Method, ServiceMethod<?>> serviceMethods) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] { service },
                new InvocationHandler() {
                    // Stands in for the null array the proxy passes to methods that declare no
                    // parameters.
                    private final Object[] emptyArgs = new Object[0];

                    @Override public Object invoke(Object proxy, Method method, @Nullable Object[] args)
                            throws Throwable {
                        // If the method is a method from Object then defer to normal invocation.
                        if (method.getDeclaringClass() == Object.class) {
                            // equals, hashCode and toString run on this handler object, not on the
                            // proxy.
                            return method.invoke(this, args);
                        }
                        args = args != null ? args : emptyArgs;
                        return Utils.isDefaultMethod(method)
                                ? invokeDefaultMethod(method, service, proxy, args)
                                : serviceMethods.apply(method).invoke(args);
                    }
                });
    }
}
