/*
 * Represents a failed or inspected network call as a throwable carrying a return code, a return
 * message, the API name and version, and request statistics. Setters and the three-argument
 * constructor turn null strings into empty ones, so the string getters never return null.
 * getRetMsg swaps in a fixed English message chosen by retCode when the stored message is flagged
 * by Utils.isContainChinese, and getLocalizedMessage falls back to that message when no superclass
 * message was given. isSuccess defers to ErrorConstant.isSuccess on the code.
 */
package com.zalnotra.lmsandroid.survey.network.mtop.common;

import androidx.annotation.Nullable;

import com.zalnotra.lmsandroid.networkv2.utils.Utils;

import java.io.Serializable;

import mtopsdk.mtop.util.ErrorConstant;
import mtopsdk.mtop.util.MtopStatistics;

/**
 *
 *
 * an error mapped to MTopError when an error occurs.
 */

public class MTopError extends Error implements Serializable {
    /**
     * Public code and message constants; each message text equals the string getI18NRetMsg returns
     * for the matching code.
     */
    public static final String FAIL_JSON_PARSE_EXCEPTION = "JSON_PARSE_EXCEPTION";
    public static final String FAIL_SYS_API_NOT_FOUNDED_CODE = "FAIL_SYS_API_NOT_FOUNDED";
    public static final String FAIL_SYS_API_NOT_FOUNDED_MESSAGE = "The request API does not exist";
    public static final String FAIL_SYS_BIZPARAM_MISSED_ERROR_CODE = "FAIL_SYS_BIZPARAM_MISSED";
    public static final String FAIL_SYS_BIZPARAM_MISSED_ERROR_MESSAGE = "Missing business parameters";
    public static final String FAIL_SYS_FLOWLIMIT_CODE = "FAIL_SYS_FLOWLIMIT";
    public static final String FAIL_SYS_FLOWLIMIT_MESSAGE = "Your request exceeds the capacity limit";
    public static final String FAIL_SYS_SERVICE_FAULT_ERROR_CODE = "FAIL_SYS_SERVICE_FAULT";
    public static final String FAIL_SYS_SERVICE_FAULT_ERROR_MESSAGE = "please try again later the service is error";
    public static final String FAIL_SYS_SERVICE_NOT_EXIST_CODE = "FAIL_SYS_SERVICE_NOT_EXIST";
    public static final String FAIL_SYS_SERVICE_NOT_EXIST_MESSAGE = "The request service does not exist";
    public static final String FAIL_SYS_SERVICE_TIMEOUT_CODE = "FAIL_SYS_SERVICE_TIMEOUT";
    public static final String FAIL_SYS_SERVICE_TIMEOUT_MESSAGE = "Request service timeout";
    public static final String FAIL_SYS_SERVLET_ASYNC_TIMEOUT_CODE = "FAIL_SYS_SERVLET_ASYNC_TIMEOUT";
    public static final String FAIL_SYS_SERVLET_ASYNC_TIMEOUT_MESSAGE = "Service timeout";
    public static final String FAIL_SYS_SESSION_EXPIRED_CODE = "FAIL_SYS_SESSION_EXPIRED";
    public static final String FAIL_SYS_SESSION_EXPIRED_MESSAGE = "The session was expired";
    public static final String FAIL_SYS_TOPAUTH_TRAFFICLIMIT_ERROR_CODE = "FAIL_SYS_TOPAUTH_TRAFFICLIMIT_ERROR";
    public static final String FAIL_SYS_TOPAUTH_TRAFFICLIMIT_ERROR_MESSAGE = "Your request exceeded the traffic limit";

    /**
     * Code that MTopSubscriber assigns to any throwable that is not already an MTopError.
     */
    public static final String NETWORK_SDK_ERROR = "NETWORK_SDK_ERROR";
    public static final String SUCCESS_CODE = "SUCCESS";
    public static final String SUCCESS_MESSAGE = "SUCCESS";
    public static final String FAIL_COMMON_MESSAGE = "please try again later the service is error";
    private String api = "";
    private String apiVersion = "";
    private MtopStatistics mtopStat;
    private String retCode = "";
    private String retMsg = "";

    /**
     * Leaves the superclass message null, so getLocalizedMessage falls back to getRetMsg.
     */
    public MTopError() {
    }

    public MTopError(String message, String retCode, String retMsg) {
        super(message);
        this.retCode = (retCode == null) ? "" : retCode;
        this.retMsg = (retMsg == null) ? "" : retMsg;
    }

    /**
     * translate Chinese message when an error occurs
     * */
    private String getI18NRetMsg() {
        // Switching on a String is possible because retCode is never null: the field starts
        // non-null and every setter and constructor replaces null. Unknown codes fall to the
        // common error text; for example FAIL_SYS_FLOWLIMIT yields the capacity-limit message.
        switch (this.retCode) {
            case "SUCCESS":
                return "SUCCESS";
            case "FAIL_SYS_SERVICE_NOT_EXIST":
                return "The request service does not exist";
            case "FAIL_SYS_API_NOT_FOUNDED":
                return "The request API does not exist";
            case "FAIL_SYS_SESSION_EXPIRED":
                return "The session was expired";
            case "FAIL_SYS_TOPAUTH_TRAFFICLIMIT_ERROR":
                return "Your request exceeded the traffic limit";
            case "FAIL_SYS_FLOWLIMIT":
                return "Your request exceeds the capacity limit";
            case "FAIL_SYS_BIZPARAM_MISSED":
                return "Missing business parameters";
            case "FAIL_SYS_SERVLET_ASYNC_TIMEOUT":
                return "Service timeout";
            case "FAIL_SYS_SERVICE_TIMEOUT":
                return "Request service timeout";
            default:
                return "please try again later the service is error";
        }
    }

    public String getApi() {
        return api;
    }

    public String getApiVersion() {
        return apiVersion;
    }

    @Override
    @Nullable
    public String getLocalizedMessage() {
        // Prefers a message passed to the constructor; with the no-argument constructor, or a null
        // message, it returns getRetMsg, so anyone printing getLocalizedMessage still sees the
        // return message.
        String localizedMessage = super.getLocalizedMessage();
        return null != localizedMessage?localizedMessage:this.getRetMsg();
    }

    public MtopStatistics getMtopStat() {
        return mtopStat;
    }

    public String getRetCode() {
        return this.retCode;
    }

    public String getRetMsg() {
        // The retCode-based English text is returned only when Utils.isContainChinese is true for
        // the stored text; otherwise the stored message passes through unchanged, so retMsg
        // "timeout" with code FAIL_SYS_SERVICE_TIMEOUT returns "timeout".
        return Utils.isContainChinese(this.retMsg)?this.getI18NRetMsg():this.retMsg;
    }

    public boolean isSuccess() {
        // Judged from the code alone through ErrorConstant; the message plays no part.
        return ErrorConstant.isSuccess(retCode);
    }

    public void setApi(String api) {
        this.api = (api == null) ? "" : api;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = (apiVersion == null) ? "" : apiVersion;
    }

    public void setMtopStat(MtopStatistics mtopStat) {
        this.mtopStat = mtopStat;
    }

    public void setRetCode(String retCode) {
        this.retCode = (retCode == null) ? "" : retCode;
    }

    public void setRetMsg(String retMsg) {
        this.retMsg = (retMsg == null) ? "" : retMsg;
    }
}
