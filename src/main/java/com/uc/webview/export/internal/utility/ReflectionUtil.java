package com.uc.webview.export.internal.utility;

import java.lang.reflect.InvocationTargetException;

/**
 * Calls a public method by name and parameter types: a static one of a class, or one of an object.
 * What the method throws comes out as it is.
 */
public final class ReflectionUtil {
    private ReflectionUtil() {
    }

    public static Object invoke(Class<?> cls, String name, Class<?>[] types, Object[] args) throws Exception {
        return call(cls, null, name, types, args);
    }

    public static Object invoke(Object target, String name, Class<?>[] types, Object[] args) throws Exception {
        return call(target.getClass(), target, name, types, args);
    }

    private static Object call(Class<?> cls, Object target, String name, Class<?>[] types, Object[] args) throws Exception {
        try {
            return cls.getMethod(name, types).invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof Exception ? (Exception) cause : e;
        }
    }
}
