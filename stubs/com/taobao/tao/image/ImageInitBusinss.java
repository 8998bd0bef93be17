/* Stand-in for the image URL strategy SDK (not served by any registry): it keeps the app's strategy
 * support; the stand-in loader asks for images by their URLs as given, so nothing reads it. */
package com.taobao.tao.image;

import android.app.Application;

public final class ImageInitBusinss {
    private static ImageInitBusinss instance;

    private final IImageStrategySupport strategySupport;

    private ImageInitBusinss(IImageStrategySupport strategySupport) {
        this.strategySupport = strategySupport;
    }

    public static synchronized ImageInitBusinss newInstance(Application application, IImageStrategySupport support) {
        instance = new ImageInitBusinss(support);
        return instance;
    }

    public static synchronized ImageInitBusinss getInstance() {
        return instance;
    }

    public void notifyConfigsChange() {}
}
