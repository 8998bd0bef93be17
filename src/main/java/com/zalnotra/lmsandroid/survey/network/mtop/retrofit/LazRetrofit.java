/*
 * Creates dynamic proxies for service interfaces and routes each interface call to a ServiceMethod
 * parsed from the Method's annotations, cached per Method. The error handler is one static field
 * shared by every instance, builder and proxy, and it is set by the constructor,
 * create(ErrorHandler, Class) or setErrorHandler. It is read only when a method is parsed for the
 * first time, so later changes do not reach methods already in the cache.
 */
package com.zalnotra.lmsandroid.survey.network.mtop.retrofit;

import com.zalnotra.lmsandroid.survey.network.mtop.core.ErrorHandler;
import com.zalnotra.lmsandroid.survey.network.utils.EnvComponentUtils;
import com.zalnotra.lmsandroid.networkv2.utils.Logger;
import com.zalnotra.lmsandroid.networkv2.utils.Utils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.Nullable;

public class LazRetrofit {

  public LazRetrofit(ErrorHandler errorHandler) {
    LazRetrofit.errorHandler = errorHandler;
  }

  private static ErrorHandler errorHandler;

  private static final Map<Method, ServiceMethod<?>> serviceMethodCache = new ConcurrentHashMap<>();

  @SuppressWarnings("unchecked")
  public static <T> T create(@Nullable ErrorHandler errorhandler,
      final Class<T> service) {
    // Replaces the shared handler for all proxies, not just for the one returned.
    errorHandler = errorhandler;
    return create(service);
  }

  @Nullable
  public static Object invokeDefaultMethod(Method method, Class<?> declaringClass, Object proxy,
      @Nullable Object... args) throws Throwable {
    throw new UnsupportedOperationException();
  }

  public static ServiceMethod<?> loadServiceMethod(Method method) {
    // Lock-free fast path; the synchronized recheck below makes parseAnnotations run only once per
    // Method, even when first calls happen concurrently.
    ServiceMethod<?> result = serviceMethodCache.get(method);
    if (result != null) {
      Logger.d(EnvComponentUtils.TAG, "LazRetrofit:hit the cache");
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

  public static void setErrorHandler(ErrorHandler errorHandler) {
    LazRetrofit.errorHandler = errorHandler;
  }

  @SuppressWarnings("unchecked")
  public static <T> T create(final Class<T> service) {
    return (T) Proxy.newProxyInstance(service.getClassLoader(),new Class<?>[] { service },new InvocationHandler() {
          private final Object[] emptyArgs = new Object[0];
          @Override public Object invoke(Object proxy, Method method, @Nullable Object[] args) throws Throwable {
            // If the method is a method from Object then defer to normal invocation.
            if (method.getDeclaringClass() == Object.class) {
              // Runs toString, equals and hashCode on the handler object itself rather than on the
              // proxy.
              return method.invoke(this,args);
            }
            // Replaces the null args passed for no-argument methods, so ServiceMethods always get
            // an array.
            args = args != null ? args : emptyArgs;
            // Workaround: The default method in interface is unsupported;
            return Utils.isDefaultMethod(method) ? invokeDefaultMethod(method, service, proxy, args)
                : loadServiceMethod(method).invoke(args);
          }

    });
  }

  /**
   * build only stores the handler into the shared static field, through the constructor.
   */
  public static final class Builder{

    ErrorHandler errorHandler;

    public Builder() {}
    public Builder(ErrorHandler errorHandler) {
      this.errorHandler = errorHandler;
    }

    public LazRetrofit build(){
      return new LazRetrofit(errorHandler);
    }
    public Builder errorHandler(ErrorHandler errorhandler){
      this.errorHandler = errorhandler;
      return this;
    }
  }
}
