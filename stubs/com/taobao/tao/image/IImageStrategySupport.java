/* Stand-in for the image URL strategy SDK (see ImageInitBusinss): what the app tells it. */
package com.taobao.tao.image;

public interface IImageStrategySupport {
    boolean isSupportWebP();

    boolean isNetworkSlow();

    String getConfigString(String key, String defaultValue, String defaultGroup);
}
