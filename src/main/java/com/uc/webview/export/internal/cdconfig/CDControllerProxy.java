/*
 * Creates one controller object by reflectively calling the static initInstance on the controller
 * class, and shares it through static helpers that create receivers and parse data into them.
 * getInstance creates the singleton. requireInstance throws if it was never created. isReady
 * reports whether the controller itself exists, because a failed reflective call leaves it null
 * even though the singleton exists.
 */
package com.uc.webview.export.internal.cdconfig;

import com.uc.webview.export.cd.CDConsumer;
import com.uc.webview.export.cd.CDController;
import com.uc.webview.export.internal.utility.ReflectionUtil;

public final class CDControllerProxy {
    /**
     * Static and shared by every caller; it stays null if the reflective initialization failed.
     */
    private static Object controller;
    private static CDControllerProxy instance;

    private CDControllerProxy() {
        this.initController();
    }

    public static CDControllerProxy getInstance() {
        if (instance == null) {
            instance = new CDControllerProxy();
        }
        return instance;
    }

    public static CDControllerProxy requireInstance() {
        if (instance == null) {
            throw new IllegalStateException("Not initialize the instance yet, call initInstance first.");
        }
        return instance;
    }

    public static boolean isReady() {
        return controller != null;
    }

    /**
     * Returns early once the controller exists, so the controller is obtained at most once per
     * process.
     */
    private synchronized void initController() {
        if (controller != null) {
            return;
        }
        try {
            String cd_prefix = CDController.PREFIX_FILE_PATH;
            controller = ReflectionUtil.invoke((Class) CDController.class, "initInstance", new Class[0], new Object[0]);
        } catch (Exception e) {
        }
    }

    /**
     * Returns null without a controller; if the reflective call returns null, the result is a
     * proxy with a null target instead.
     */
    public static CDConsumerProxy createReceiver() {
        if (controller == null) {
            return null;
        }
        try {
            return CDConsumerProxy.wrap(ReflectionUtil.invoke(controller, "createCDReceiver", new Class[0], new Object[0]));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The parsed result lands in the given receiver; nothing is returned and any failure is
     * swallowed.
     */
    public static void parseData(String data, CDConsumerProxy cDConsumerProxy) {
        if (controller == null) {
            return;
        }
        try {
            String noData = CDConsumer.sNoData;
            ReflectionUtil.invoke(controller, "setDataAndParse", new Class[]{String.class, CDConsumer.class}, new Object[]{data, cDConsumerProxy.getTarget()});
        } catch (Exception e) {
        }
    }

}
