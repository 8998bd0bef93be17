/*
 * Carries the result code and message of a failed MTop call, plus the request statistics when they
 * are set, and is what subscribers receive in onError. When Utils.isContainChinese flags the raw
 * message, getRetMsg swaps it for a fixed English text chosen by retCode. getLocalizedMessage
 * falls back to that message when no detail message was given. Because the class extends Error
 * rather than Exception, a catch (Exception) block does not catch it.
 */
package com.zalnotra.lmsandroid.networkv2.mtop.common;

import androidx.annotation.Nullable;

import com.zalnotra.lmsandroid.networkv2.utils.Utils;

import mtopsdk.mtop.util.ErrorConstant;
import mtopsdk.mtop.util.MtopStatistics;

/**
 * Mtop异常错误码
 */
public class MTopError extends Error {

	/**
	 * Code used by MTopSubscriber when it wraps a throwable that is not already an MTopError.
	 */
	public final static String NETWORK_SDK_ERROR = "NETWORK_SDK_ERROR";
    public final static String SUCCESS_CODE = "SUCCESS";
    public static final String FAIL_JSON_PARSE_EXCEPTION = "JSON_PARSE_EXCEPTION";

    public static final String FAIL_COMMON_MESSAGE = "please try again later the service is error";
    public static final String FAIL_SYS_SESSION_EXPIRED_CODE = "FAIL_SYS_SESSION_EXPIRED";
    public static final String FAIL_SYS_SESSION_EXPIRED_MESSAGE = "The session was expired";
    public static final String FAIL_SYS_BIZPARAM_MISSED_ERROR_CODE = "FAIL_SYS_BIZPARAM_MISSED";
    public static final String FAIL_SYS_BIZPARAM_MISSED_ERROR_MESSAGE = "Missing business parameters";
    public static final String FAIL_SYS_SERVICE_FAULT_ERROR_CODE = "FAIL_SYS_SERVICE_FAULT";
    public static final String FAIL_SYS_SERVICE_FAULT_ERROR_MESSAGE = "please try again later the service is error";
    public static final String FAIL_SYS_FLOWLIMIT_CODE = "FAIL_SYS_FLOWLIMIT";
    public static final String FAIL_SYS_FLOWLIMIT_MESSAGE = "Your request exceeds the capacity limit";
    public static final String FAIL_SYS_TOPAUTH_TRAFFICLIMIT_ERROR_CODE = "FAIL_SYS_TOPAUTH_TRAFFICLIMIT_ERROR";
    public static final String FAIL_SYS_TOPAUTH_TRAFFICLIMIT_ERROR_MESSAGE = "Your request exceeded the traffic limit";
    public static final String FAIL_SYS_API_NOT_FOUNDED_CODE = "FAIL_SYS_API_NOT_FOUNDED";
    public static final String FAIL_SYS_API_NOT_FOUNDED_MESSAGE = "The request API does not exist";
    public static final String FAIL_SYS_SERVICE_TIMEOUT_CODE = "FAIL_SYS_SERVICE_TIMEOUT";
    public static final String FAIL_SYS_SERVICE_TIMEOUT_MESSAGE = "Request service timeout";
    public static final String FAIL_SYS_SERVICE_NOT_EXIST_CODE = "FAIL_SYS_SERVICE_NOT_EXIST";
    public static final String FAIL_SYS_SERVICE_NOT_EXIST_MESSAGE = "The request service does not exist";
    public static final String FAIL_SYS_SERVLET_ASYNC_TIMEOUT_CODE = "FAIL_SYS_SERVLET_ASYNC_TIMEOUT";
    public static final String FAIL_SYS_SERVLET_ASYNC_TIMEOUT_MESSAGE = "Service timeout";

    public static final String SUCCESS_MESSAGE = "SUCCESS";
    /**
     * retCode and retMsg start empty rather than null, so an error built with the no-argument
     * constructor can be read, and its code switched on, before any setter runs.
     */
    private String retCode = "";
    private String retMsg = "";
    private MtopStatistics mtopStat;

	/**
	 * Leaves the detail message null, so getLocalizedMessage falls back to getRetMsg for errors
	 * built this way.
	 */
	public MTopError() {
	}

	/**
	 * detailMessage becomes the Throwable message and takes precedence in getLocalizedMessage.
	 * retCode and retMsg are kept separately.
	 */
	public MTopError(String detailMessage, String retCode, String retMsg) {
		super(detailMessage);
		this.retCode = retCode;
		this.retMsg = retMsg;
	}

	/**
     * 抛出异常需要使用当前错误
     *
     * @return 可以获取Local语言的错误信息
     */
    @Nullable
    @Override
    public String getLocalizedMessage() {
        // Example: new MTopError("timeout", code, msg) yields "timeout" here, while an error from
        // the no-argument constructor yields getRetMsg().
        String msg = super.getLocalizedMessage();
        if (msg != null) {
            return msg;
        }
        return getRetMsg();
    }

	public String getRetCode() {
		return retCode;
	}

	public String getRetMsg() {
	    // Raw messages that Utils.isContainChinese reports as containing Chinese are replaced by
	    // the English text mapped from retCode. Other messages are returned unchanged.
	    if(Utils.isContainChinese(retMsg)){
            return getI18NRetMsg();
        }
		return retMsg;
	}

    /**
     * ErrorConstant decides success from retCode alone; retMsg plays no part.
     */
    public boolean isSuccess(){
        return ErrorConstant.isSuccess(retCode);
    }

	public void setRetCode(String retCode) {
		this.retCode = retCode;
	}

	public void setRetMsg(String retMsg) {
		this.retMsg = retMsg;
	}

	/** the statistics of the request that failed, when the response had them */
	public MtopStatistics getMtopStat() {
		return mtopStat;
	}

	public void setMtopStat(MtopStatistics mtopStat) {
		this.mtopStat = mtopStat;
	}

    /**
     * Maps retCode to a fixed English message. Any code not listed, including the empty default,
     * yields FAIL_COMMON_MESSAGE. Example: retCode FAIL_SYS_FLOWLIMIT gives "Your request exceeds
     * the capacity limit".
     */
    private String getI18NRetMsg() {
        String ret = FAIL_COMMON_MESSAGE;
        switch (retCode) {
            // Gives the same text as the default, since both constants hold the same string.
            case FAIL_SYS_SERVICE_FAULT_ERROR_CODE:
                ret = FAIL_COMMON_MESSAGE;
                break;
            case FAIL_SYS_SESSION_EXPIRED_CODE:
                ret = FAIL_SYS_SESSION_EXPIRED_MESSAGE;
                break;
            case FAIL_SYS_BIZPARAM_MISSED_ERROR_CODE:
                ret = FAIL_SYS_BIZPARAM_MISSED_ERROR_MESSAGE;
                break;
            case FAIL_SYS_FLOWLIMIT_CODE:
                ret = FAIL_SYS_FLOWLIMIT_MESSAGE;
                break;
            case FAIL_SYS_TOPAUTH_TRAFFICLIMIT_ERROR_CODE:
                ret = FAIL_SYS_TOPAUTH_TRAFFICLIMIT_ERROR_MESSAGE;
                break;
            case FAIL_SYS_API_NOT_FOUNDED_CODE:
                ret = FAIL_SYS_API_NOT_FOUNDED_MESSAGE;
                break;
            case FAIL_SYS_SERVICE_TIMEOUT_CODE:
                ret = FAIL_SYS_SERVICE_TIMEOUT_MESSAGE;
                break;
            case FAIL_SYS_SERVICE_NOT_EXIST_CODE:
                ret = FAIL_SYS_SERVICE_NOT_EXIST_MESSAGE;
                break;
            case FAIL_SYS_SERVLET_ASYNC_TIMEOUT_CODE:
                ret = FAIL_SYS_SERVLET_ASYNC_TIMEOUT_MESSAGE;
                break;
            case SUCCESS_CODE:
                ret = SUCCESS_MESSAGE;
        }
        return ret;
    }
}
