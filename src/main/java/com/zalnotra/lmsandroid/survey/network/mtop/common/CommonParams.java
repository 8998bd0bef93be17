/*
 * Serializable holder of per-request network options that MTopApiClient reads when it builds a
 * request: two timeouts, a retry count and three on/off flags.
 */
package com.zalnotra.lmsandroid.survey.network.mtop.common;

import java.io.Serializable;

/**
 *
 * common parameters, like timeout, retryTime, needcode etc.
 */
public class CommonParams implements Serializable {
    // connection timeout
    private int connectionTimeoutMills = -1;
    /**
     * Both timeouts start at -1, and MTopApiClient applies a timeout only when it is above zero,
     * so by default neither is set on the request.
     */
    private int socketTimeoutMills = -1;
    // reconnection times
    private int retryTimes;

    /**
     * Read by MTopApiClient, which calls useWua on the request when this is true.
     */
    private boolean useWua;
    // signature
    private boolean mNeedCode;
    // use session
    private boolean sessionSensitive;

    public int getConnectionTimeoutMills() {
        return connectionTimeoutMills;
    }

    public int getRetryTimes() {
        return retryTimes;
    }

    public int getSocketTimeoutMills() {
        return socketTimeoutMills;
    }

    public boolean isSessionSensitive() {
        return sessionSensitive;
    }

    public boolean isUseWua() {
        return useWua;
    }

    /**
     * Passed to MtopRequest.setNeedEcode in MTopApiClient.buildMTopRequest.
     */
    public boolean ismNeedCode() {
        return mNeedCode;
    }

    public void setConnectionTimeoutMills(int connectionTimeoutMills) {
        this.connectionTimeoutMills = connectionTimeoutMills;
    }

    public void setNeedCode(boolean mNeedCode) {
        this.mNeedCode = mNeedCode;
    }

    public void setRetryTimes(int retryTimes) {
        this.retryTimes = retryTimes;
    }

    public void setSessionSensitive(boolean sessionSensitive) {
        this.sessionSensitive = sessionSensitive;
    }

    public void setSocketTimeoutMills(int socketTimeoutMills) {
        this.socketTimeoutMills = socketTimeoutMills;
    }

    public void setUseWua(boolean useWua) {
        this.useWua = useWua;
    }
}
