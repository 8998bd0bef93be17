/*
 * Carries a failed request's return code and message as a throwable, so it can travel through
 * RxJava error channels and be handed to callbacks. Setters and the three-argument constructor
 * turn null into an empty string, so the getters for code, message, api and version never return
 * null. When Utils.isContainChinese flags the stored message, getRetMsg swaps it for a fixed
 * English text chosen by the return code. getLocalizedMessage falls back to that same result when
 * no throwable message was given.
 */
package com.zalnotra.lmsandroid.reportproblem.network.mtop.common;

import androidx.annotation.Nullable;

import com.zalnotra.lmsandroid.reportproblem.network.utils.Utils;

import java.io.Serializable;

import mtopsdk.mtop.util.ErrorConstant;
import mtopsdk.mtop.util.MtopStatistics;

public class MTopError extends Error implements Serializable {

    /**
     * Most codes below are paired with a message that getI18NRetMsg returns for them.
     * NETWORK_SDK_ERROR and FAIL_JSON_PARSE_EXCEPTION have no paired message and fall to the
     * default.
     */
    public static final String FAIL_SYS_SESSION_EXPIRED_CODE    		 = "FAIL_SYS_SESSION_EXPIRED";
    public static final String FAIL_SYS_SESSION_EXPIRED_MESSAGE 		 = "The session was expired";
    public static final String SUCCESS_CODE                             = "SUCCESS";
    public static final String SUCCESS_MESSAGE                          = "SUCCESS";
    public static final String NETWORK_SDK_ERROR                        = "NETWORK_SDK_ERROR";
    public static final String FAIL_JSON_PARSE_EXCEPTION = "JSON_PARSE_EXCEPTION";

    public static final String FAIL_SYS_SERVLET_ASYNC_TIMEOUT_MESSAGE      = "Service timeout";
    public static final String FAIL_SYS_SERVLET_ASYNC_TIMEOUT_CODE         = "FAIL_SYS_SERVLET_ASYNC_TIMEOUT";

    public static final String FAIL_SYS_SERVICE_TIMEOUT_CODE               = "FAIL_SYS_SERVICE_TIMEOUT";
    public static final String FAIL_SYS_SERVICE_TIMEOUT_MESSAGE            = "Request service timeout";

    public static final String FAIL_SYS_FLOWLIMIT_CODE                     = "FAIL_SYS_FLOWLIMIT";
    public static final String FAIL_SYS_FLOWLIMIT_MESSAGE                  = "Your request exceeds the capacity limit";

    public static final String FAIL_SYS_API_NOT_FOUNDED_MESSAGE          = "The request API does not exist";
    public static final String FAIL_SYS_API_NOT_FOUNDED_CODE             = "FAIL_SYS_API_NOT_FOUNDED";

    public static final String FAIL_SYS_SERVICE_NOT_EXIST_CODE           = "FAIL_SYS_SERVICE_NOT_EXIST";
    public static final String FAIL_SYS_SERVICE_NOT_EXIST_MESSAGE        = "The request service does not exist";

    public static final String FAIL_SYS_SERVICE_FAULT_ERROR_CODE         = "FAIL_SYS_SERVICE_FAULT";
    public static final String FAIL_SYS_SERVICE_FAULT_ERROR_MESSAGE         = "please try again later the service is error";

    public static final String FAIL_SYS_BIZPARAM_MISSED_ERROR_MESSAGE          = "Missing business parameters";
    public static final String FAIL_SYS_BIZPARAM_MISSED_ERROR_CODE             = "FAIL_SYS_BIZPARAM_MISSED";

    public static final String FAIL_SYS_TOPAUTH_TRAFFICLIMIT_ERROR_MESSAGE     = "Your request exceeded the traffic limit";
    public static final String FAIL_SYS_TOPAUTH_TRAFFICLIMIT_ERROR_CODE        = "FAIL_SYS_TOPAUTH_TRAFFICLIMIT_ERROR";

    /**
     * Default text for any code without its own case; it holds the same words as
     * FAIL_SYS_SERVICE_FAULT_ERROR_MESSAGE.
     */
    public static final String FAIL_COMMON_MESSAGE = "please try again later the service is error";


    /**
     * These fields start as empty strings rather than null, so a default-constructed error can
     * still switch on retCode in getI18NRetMsg.
     */
    private String retCode = "";
    private String retMsg = "";
    private String api = "";
    private String apiVersion = "";
    /**
     * Unlike the string fields, this statistics object may stay null.
     */
    private MtopStatistics mtopStat;

    /**
     * Leaves the throwable message null, so getLocalizedMessage returns getRetMsg for errors built
     * this way, as MTopSubscriber and MTopCallback do.
     */
    public MTopError() {
    }

    public MTopError(String message, String retCode, String retMsg) {
        super(message);
        this.retCode = retCode == null ? "" : retCode;
        this.retMsg = retMsg == null ? "" : retMsg;
    }

    /**
     * Chooses a message by exact, case-sensitive match on retCode. For example, code
     * FAIL_SYS_FLOWLIMIT yields "Your request exceeds the capacity limit", while an unlisted code
     * such as NETWORK_SDK_ERROR yields FAIL_COMMON_MESSAGE.
     */
    private String getI18NRetMsg() {
        String retCodeTemp = retCode;
        switch (retCodeTemp) {
            case SUCCESS_CODE:
                return SUCCESS_MESSAGE;
            case FAIL_SYS_TOPAUTH_TRAFFICLIMIT_ERROR_CODE:
                return FAIL_SYS_TOPAUTH_TRAFFICLIMIT_ERROR_MESSAGE;
            case FAIL_SYS_SESSION_EXPIRED_CODE:
                return FAIL_SYS_SESSION_EXPIRED_MESSAGE;
            case FAIL_SYS_SERVICE_TIMEOUT_CODE:
                return FAIL_SYS_SERVICE_TIMEOUT_MESSAGE;
            case FAIL_SYS_FLOWLIMIT_CODE:
                return FAIL_SYS_FLOWLIMIT_MESSAGE;
            case FAIL_SYS_API_NOT_FOUNDED_CODE:
                return FAIL_SYS_API_NOT_FOUNDED_MESSAGE;
            case FAIL_SYS_SERVLET_ASYNC_TIMEOUT_CODE:
                return FAIL_SYS_SERVLET_ASYNC_TIMEOUT_MESSAGE;
            case FAIL_SYS_BIZPARAM_MISSED_ERROR_CODE:
                return FAIL_SYS_BIZPARAM_MISSED_ERROR_MESSAGE;
            case FAIL_SYS_SERVICE_NOT_EXIST_CODE:
                return FAIL_SYS_SERVICE_NOT_EXIST_MESSAGE;
            case FAIL_SYS_SERVICE_FAULT_ERROR_CODE:
                return FAIL_SYS_SERVICE_FAULT_ERROR_MESSAGE;
            default:
                return FAIL_COMMON_MESSAGE;
        }
    }

    public String getApi() {
        return this.api;
    }

    public String getApiVersion() {
        return this.apiVersion;
    }

    @Nullable
    @Override
    public String getLocalizedMessage() {
        // A message passed to the three-argument constructor wins over retMsg; only when none was
        // given does this return getRetMsg.
        String rawLocalizedMsg = super.getLocalizedMessage();
        if (rawLocalizedMsg != null) {
            return rawLocalizedMsg;
        }
        return this.getRetMsg();
    }

    public MtopStatistics getMtopStat() {
        return this.mtopStat;
    }

    public String getRetCode() {
        return this.retCode;
    }

    public String getRetMsg() {
        // The raw message is returned unless Utils.isContainChinese flags it, in which case the
        // code-based text replaces it; the stored field itself is never changed.
        if (Utils.isContainChinese(retMsg)) {
            return getI18NRetMsg();
        }
        return this.retMsg;
    }

    public boolean isSuccess() {
        // Success is judged from retCode alone by the SDK's ErrorConstant, not from the message.
        return ErrorConstant.isSuccess(this.retCode);
    }

    public void setApi(String api) {
        this.api = api == null ? "" : api;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion == null ? "" : apiVersion;
    }

    public void setMtopStat(MtopStatistics mtopStatistics) {
        this.mtopStat = mtopStatistics;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode == null ? "" : retCode;
    }

    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg == null ? "" : retMsg;
    }
}
