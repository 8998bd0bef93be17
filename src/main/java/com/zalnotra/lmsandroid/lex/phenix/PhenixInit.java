/*
 * Sets up the Phenix image loader, the Pexode decoder, flow statistics and the image strategy
 * layer in a fixed sequence. Phenix receives its application, HTTP loader, disk cache and
 * scheduler before build(), and Pexode then takes the byte pool built from that instance. WebP
 * support is checked after Pexode is prepared and any API 28 degrade flags are set, and that
 * answer is fixed inside the strategy object. Network speed and config lookups are passed through
 * to the caller's StrategySupportProxy.
 */
package com.zalnotra.lmsandroid.lex.phenix;

import android.app.Application;
import android.os.Build;

import com.taobao.pexode.Pexode;
import com.taobao.pexode.mimetype.DefaultMimeTypes;
import com.taobao.phenix.compat.Alivfs4Phenix;
import com.taobao.phenix.compat.StatMonitor4Phenix;
import com.taobao.phenix.compat.TBNetwork4Phenix;
import com.taobao.phenix.compat.TBScheduler4Phenix;
import com.taobao.phenix.intf.Phenix;
import com.taobao.tao.image.IImageStrategySupport;
import com.taobao.tao.image.ImageInitBusinss;
import com.taobao.uikit.extend.feature.view.TUrlImageView;

public class PhenixInit {

    public static final String TAG = "PhenixInit";

    public static void init(Application application, final StrategySupportProxy proxy) {

        boolean isWebPSupported = false;

        Phenix.instance().with(application);

        TBNetwork4Phenix.setupHttpLoader(application);

        Alivfs4Phenix.setupDiskCache();

        TBScheduler4Phenix.setupScheduler(true, true);

        // The configuration calls above all come before build(); the byte pool below is built from
        // this instance.
        Phenix.instance().build();

        Pexode.setBytesPool(Phenix.instance().bytesPoolBuilder().build());
        Pexode.prepare(application);

        // Android 9 (API 28): WebP 转换并降级为系统解码
        if (28 == Build.VERSION.SDK_INT) {
            Pexode.useWebpConvert = true;
            Pexode.forceDegrade2System(true);
            // Also tells Phenix not to use the WebP format on this API level.
            Phenix.NO_USE_WEBP_FORMAT = true;
        }

        // Registers the failure classifiers and extra keys from this package with the flow
        // monitor.
        StatMonitor4Phenix.setupFlowMonitor(application, new LazadaNetworkAnalyzer(), 100,
                new LazadaNetworkAnalyzerExtra());

        TBNetwork4Phenix.setupQualityChangedMonitor();

        // True only when both the plain and alpha WebP mime types are supported by Pexode as
        // configured above.
        isWebPSupported = Pexode.canSupport(DefaultMimeTypes.WEBP) && Pexode.canSupport(DefaultMimeTypes.WEBP_A);

        // Copied to a final local so the anonymous class can capture it; isSupportWebP returns
        // this value no matter what changes in Pexode later.
        final boolean finalIsWebPSupported = isWebPSupported;
        ImageInitBusinss.newInstance(application, new IImageStrategySupport() {

            @Override
            public boolean isSupportWebP() {
                return finalIsWebPSupported;
            }

            @Override
            public boolean isNetworkSlow() {
                return proxy.isNetworkSlow();
            }

            @Override
            public String getConfigString(String key, String defaultValue, String defaultGroup) {
                return proxy.getConfigString(key, defaultValue, defaultGroup);
            }
        });

        // Runs after the strategy object is registered, so getInstance returns the instance just
        // created.
        ImageInitBusinss.getInstance().notifyConfigsChange();

        TUrlImageView.registerActivityCallback(application);

    }

    /**
     * init does not check it: a null proxy only fails, with a NullPointerException, when
     * isNetworkSlow or getConfigString is called.
     */
    public interface StrategySupportProxy {

        boolean isNetworkSlow();

        String getConfigString(String key, String defaultValue, final String defaultGroup);

    }
}
