/*
 * Wraps an object that is reached only through reflection, and forwards size, toString, contain,
 * getValue, merge and getKey to it by method name. Each instance method returns a neutral result
 * (0, false or null) when the wrapped object is null or the reflective call throws, so callers
 * never see an exception from it. Proxies are made with wrap, usually around what the controller's
 * receiver factory returns. Merge passes the other proxy's raw target, so two wrapped objects
 * combine without callers unwrapping them.
 */
package com.uc.webview.export.internal.cdconfig;

import com.uc.webview.export.cd.CDConsumer;
import com.uc.webview.export.internal.utility.ReflectionUtil;

import java.util.ArrayList;

public final class CDConsumerProxy {
    /**
     * May be null, for example when wrap receives a null result from the controller; every method
     * checks it first.
     */
    private Object target;

    private CDConsumerProxy(Object obj) {
        this.target = obj;
    }

    public static CDConsumerProxy wrap(Object obj) {
        return new CDConsumerProxy(obj);
    }

    public final int size() {
        if (this.target == null) {
            return 0;
        }
        Integer num;
        try {
            // A null result, a failed call or a non-Integer return counts as 0 entries, so loops
            // bounded by size() simply run zero times.
            num = (Integer) ReflectionUtil.invoke(this.target, "size", new Class[0], new Object[0]);
        } catch (Exception e) {
            num = null;
        }
        return num == null ? 0 : num.intValue();
    }

    @Override
    public final String toString() {
        if (this.target == null) {
            return null;
        }
        try {
            return (String) ReflectionUtil.invoke(this.target, "toString", new Class[0], new Object[0]);
        } catch (Exception e) {
            return null;
        }
    }

    public final Object getTarget() {
        return this.target;
    }

    /**
     * Calls the one-argument "contain" overload, which tests whether the key is present; a failed
     * call or a non-Boolean result gives false.
     */
    public final boolean contains(String str) {
        if (this.target == null) {
            return false;
        }
        Boolean bool;
        try {
            bool = (Boolean) ReflectionUtil.invoke(this.target, "contain", new Class[]{String.class}, new Object[]{str});
        } catch (Exception e) {
            bool = null;
        }
        return bool == null ? false : bool.booleanValue();
    }

    public final ArrayList<String> getValue(String str) {
        if (this.target == null) {
            return null;
        }
        try {
            return (ArrayList) ReflectionUtil.invoke(this.target, "getValue", new Class[]{String.class}, new Object[]{str});
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Static: invokes the method on the class itself rather than on a wrapped instance, passing a
     * condition name and its value; failures are swallowed.
     */
    public static void updateCondition(String str, String str2) {
        try {
            String noData = CDConsumer.sNoData;
            ReflectionUtil.invoke(CDConsumer.class, "updateConsumerCondition", new Class[]{String.class, String.class}, new Object[]{str, str2});
        } catch (Exception e) {
        }
    }

    /**
     * Calls the two-argument "contain" overload, which checks a key against one specific value
     * rather than checking presence alone.
     */
    public final boolean containsEntry(String key, String value) {
        if (this.target == null) {
            return false;
        }
        Boolean bool;
        try {
            bool = (Boolean) ReflectionUtil.invoke(this.target, "contain", new Class[]{String.class, String.class}, new Object[]{key, value});
        } catch (Exception e) {
            bool = null;
        }
        return bool == null ? false : bool.booleanValue();
    }

    /**
     * A null argument makes reading its target throw inside the try, so nothing is merged and no
     * error escapes.
     */
    public final void merge(CDConsumerProxy cDConsumerProxy) {
        if (this.target == null) {
            return;
        }
        try {
            String noData = CDConsumer.sNoData;
            // The parameter type is declared as CDConsumer so that reflection selects the merge
            // overload that takes that type.
            ReflectionUtil.invoke(this.target, "merge", new Class[]{CDConsumer.class}, new Object[]{cDConsumerProxy.target});
        } catch (Exception e) {
        }
    }

    /**
     * Index-based key access; callers pair it with size() and walk indexes 0 to size()-1.
     */
    public final String getKey(int i) {
        if (this.target == null) {
            return null;
        }
        try {
            return (String) ReflectionUtil.invoke(this.target, "getKey", new Class[]{Integer.TYPE}, new Object[]{Integer.valueOf(i)});
        } catch (Exception e) {
            return null;
        }
    }
}
