/* Stand-in for the Phenix SDK (see Phenix): how the traffic statistics classify network failures. */
package com.taobao.phenix.compat.stat;

public interface NetworkAnalyzer {
    boolean isNoNetworkException(Throwable throwable);

    boolean isIndifferentException(Throwable throwable);

    boolean isInvalidUrlException(Throwable throwable);

    boolean isInvalidHostException(Throwable throwable);

    boolean isConnectTimeoutException(Throwable throwable);

    boolean isReadTimeoutException(Throwable throwable);

    boolean isCertificateException(Throwable throwable);

    String keyOfConnectType();

    String keyOfHitCdnCache();

    String keyOfFirstData();

    String keyOfSendBefore();

    String keyOfCdnIpPort();

    String keyOfResponseCode();
}
