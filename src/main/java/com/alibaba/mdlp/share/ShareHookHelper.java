package com.alibaba.mdlp.share;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;

import com.alibaba.mdlp.DlpEvent;
import com.alibaba.mdlp.solution.ShareSolution;
import com.alibaba.mdlp.util.Logger;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Puts a proxy in front of the activity manager service (API 27 and below), so each activity start
 * that shares (ACTION_SEND, directly or in a chooser) to a package the share config names becomes
 * an "intent_share" event with the shared text and file. The start itself always goes on.
 */
public class ShareHookHelper {

    private static final String TAG = Logger.getTag("ShareHookHelper");
    private final ShareSolution solution;
    private boolean hooked;

    public ShareHookHelper(ShareSolution solution) {
        this.solution = solution;
    }

    public synchronized void hook() {
        if (hooked) {
            return;
        }
        try {
            Field singletonField = Build.VERSION.SDK_INT >= 26
                    ? Class.forName("android.app.ActivityManager").getDeclaredField("IActivityManagerSingleton")
                    : Class.forName("android.app.ActivityManagerNative").getDeclaredField("gDefault");
            singletonField.setAccessible(true);
            Object singleton = singletonField.get(null);
            Method get = Class.forName("android.util.Singleton").getDeclaredMethod("get");
            get.setAccessible(true);
            final Object service = get.invoke(singleton);
            Object proxy = Proxy.newProxyInstance(service.getClass().getClassLoader(), service.getClass().getInterfaces(),
                    new InvocationHandler() {
                        @Override
                        public Object invoke(Object p, Method method, Object[] args) throws Throwable {
                            if ("startActivity".equals(method.getName()) && args != null) {
                                for (Object arg : args) {
                                    if (arg instanceof Intent) {
                                        onStart((Intent) arg);
                                        break;
                                    }
                                }
                            }
                            try {
                                return method.invoke(service, args);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }
                    });
            Field instance = Class.forName("android.util.Singleton").getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(singleton, proxy);
            hooked = true;
        } catch (Throwable t) {
            Logger.log(TAG, "hook failed", t);
        }
    }

    private void onStart(Intent intent) {
        try {
            if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
                Parcelable inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
                if (!(inner instanceof Intent)) {
                    return;
                }
                intent = (Intent) inner;
            }
            if (!Intent.ACTION_SEND.equals(intent.getAction())) {
                return;
            }
            ComponentName component = intent.getComponent();
            String pkg = component != null ? component.getPackageName() : intent.getPackage();
            if (pkg == null || !solution.isCloudSupport(pkg)) {
                return;
            }
            DlpEvent event = new DlpEvent.DlpEventBuilder().withEventName(solution.getName()).build();
            event.putArgs("pkg", pkg);
            CharSequence text = intent.getCharSequenceExtra(Intent.EXTRA_TEXT);
            event.putArgs("shareText", text == null ? "" : text.toString());
            Parcelable stream = intent.getParcelableExtra(Intent.EXTRA_STREAM);
            if (stream instanceof Uri && "file".equals(((Uri) stream).getScheme())) {
                event.filePath = ((Uri) stream).getPath();
            }
            solution.call(event);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
