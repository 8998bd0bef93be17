/*
 * Tells the Phenix statistics monitor how to classify network failures and which keys name extra
 * network measurements. Each of the seven classification methods returns true for any IOException,
 * including subclasses, and false otherwise, so one IOException matches every category at once.
 * The key methods return the same strings as the MTOP_EXTRA_* constants in PhenixConstants.
 */
package com.zalnotra.lmsandroid.lex.phenix;

import com.taobao.phenix.compat.stat.NetworkAnalyzer;

import java.io.IOException;

public class LazadaNetworkAnalyzer implements NetworkAnalyzer {

    @Override
    public boolean isNoNetworkException(Throwable throwable) {
        // instanceof is false for null, so a null throwable falls into no category.
        return throwable instanceof IOException;
    }

    @Override
    public boolean isIndifferentException(Throwable throwable) {
        return throwable instanceof IOException;
    }

    @Override
    public boolean isInvalidUrlException(Throwable throwable) {
        return throwable instanceof IOException;
    }

    @Override
    public boolean isInvalidHostException(Throwable throwable) {
        return throwable instanceof IOException;
    }

    @Override
    public boolean isConnectTimeoutException(Throwable throwable) {
        return throwable instanceof IOException;
    }

    @Override
    public boolean isReadTimeoutException(Throwable throwable) {
        return throwable instanceof IOException;
    }

    @Override
    public boolean isCertificateException(Throwable throwable) {
        return throwable instanceof IOException;
    }

    @Override
    public String keyOfConnectType() {
        // Same value as PhenixConstants.MTOP_EXTRA_CONNECT_TYPE; the keys below likewise match
        // their constants.
        return "mtop_extra_connect_type";
    }

    @Override
    public String keyOfHitCdnCache() {
        return "mtop_extra_hit_cdn_cache";
    }

    @Override
    public String keyOfFirstData() {
        return "mtop_extra_first_data";
    }

    @Override
    public String keyOfSendBefore() {
        return "mtop_extra_send_before";
    }

    @Override
    public String keyOfCdnIpPort() {
        return "mtop_extra_ip_port";
    }

    @Override
    public String keyOfResponseCode() {
        return "mtop_extra_response_code";
    }

}
