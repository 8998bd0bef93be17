/*
 * Collects everything one MTop call needs and sends it through a lazily created MTopApiClient.
 * That is the API name and version, the method, the query and header maps, CommonParams, and the
 * Type the body is parsed into. asyncRequest wraps the subscriber in an MTopCallback that parses
 * with returnType. syncRequest parses with MTopResponseHandler and logs; on failure it hands the
 * response to the optional ErrorHandler and to AuthCertifiedManager. CommonParams must be set
 * through setCommonPrams before either request, because the client reads it without a null check.
 */
package com.zalnotra.lmsandroid.networkv2.mtop.core;

import com.zalnotra.lmsandroid.networkv2.auth.AuthCertifiedManager;
import com.zalnotra.lmsandroid.networkv2.mtop.common.CommonParams;
import com.zalnotra.lmsandroid.networkv2.mtop.response.BaseResponse;
import com.zalnotra.lmsandroid.networkv2.mtop.response.NetworkLogger;
import com.zalnotra.lmsandroid.networkv2.utils.EnvComponentUtils;
import com.zalnotra.lmsandroid.networkv2.utils.Logger;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopResponse;

import org.reactivestreams.Subscriber;

public class MTopApiRequest {
    private static final String TAG = "MTopApiRequest";

    /**
     * mtop 网关请求时设置
     */
    private String mApiName;
    private String mApiVersion;
    /**
     * http 请求设置
     */
    private MethodEnum mMethod = MethodEnum.GET;
    /**
     * Both maps start empty and may later be replaced by a caller's map; see addHeaders and
     * setQueryParams(Map).
     */
    private Map<String, Object> mQueries = new HashMap<>();
    private Map<String, String> mHeaders = new HashMap<>();
    private CommonParams commonParams;

    private boolean mIsMtopRequest;

    /**
     * mtop 请求解析时需要知道body保存为什么类型
     */
    private Type returnType;
    private MTopApiClient apiClient;


    public void addHeader(String name, String value) {
        // String.valueOf turns a null value into the text "null", so null values, the literal
        // "null" and empty values are all skipped. Example: addHeader("a", null) adds nothing.
        String strValue = String.valueOf(value);
        if (strValue.length() > 0 && !strValue.equals("null")) {
            mHeaders.put(name, strValue);
        }
    }

    public void addHeaders(Map<String, String> headerMap) {
        if (headerMap != null && headerMap.size() > 0) {
            // While no header has been added, the caller's map itself is adopted rather than
            // copied, so later addHeader calls write into that caller-owned map. Otherwise the
            // entries are merged and equal names are overwritten.
            if (mHeaders.size() == 0) {
                mHeaders = headerMap;
            } else {
                mHeaders.putAll(headerMap);
            }
        }
    }

    public <O> void asyncRequest(Subscriber<O> subscriber) {
        // returnType is captured here, so setReturnType must be called before this for it to
        // affect parsing.
        MTopCallback mTopCallback = new MTopCallback<O>(subscriber, returnType);

        MTopApiClient apiClient = getApiClient();
        apiClient.asyncRequest(getApiName(), getApiVersion(), getQueries(), getMethod(), getHeaders(), getCommonParams(), mTopCallback);
    }

    public MTopApiClient getApiClient() {
        // Created on first use and reused by later calls on the same request object.
        if (apiClient == null) {
            apiClient = new MTopApiClient();
        }
        return apiClient;
    }

    public String getApiName() {
        return mApiName;
    }

    public String getApiVersion() {
        return mApiVersion;
    }

    public CommonParams getCommonParams() {
        return commonParams;
    }

    public Map<String, String> getHeaders() {
        return mHeaders;
    }

    public MethodEnum getMethod() {
        return mMethod;
    }

    public Map<String, Object> getQueries() {
        return mQueries;
    }

    public Type getReturnType() {
        return returnType;
    }

    public void setApiName(String apiName) {
        mApiName = apiName;
    }

    public void setApiVersion(String apiVersion) {
        mApiVersion = apiVersion;
    }

    public void setCommonPrams(CommonParams commonParams) {
        this.commonParams = commonParams;
    }

    public void setMethod(MethodEnum method) {
        mMethod = method;
    }

    public void setMtopRequest(boolean mtopRequest) {
        mIsMtopRequest = mtopRequest;
    }

    public void setQueryParams(String key, String value) {
        // Null or empty keys and values are dropped, unlike the map overload, which takes entries
        // as given.
        if (key != null && key.length() > 0 && value != null && value.length() > 0) {
            mQueries.put(key, value);
        }
    }

    /**
     * The Type that MTopResponseHandler uses to parse the response body, for both sync and async
     * calls.
     */
    public void setReturnType(Type returnType) {
        this.returnType = returnType;
    }

    public <O> BaseResponse<O> syncRequest(ErrorHandler errorHandler) {
        // Runs on the calling thread and blocks until the response arrives.
        MtopResponse mTopResponse = getApiClient().syncRequest(getApiName(), getApiVersion(), getQueries(), getMethod(), getHeaders(), getCommonParams());

        BaseResponse<O> baseResponse = MTopResponseHandler.handleResponse(mTopResponse, returnType);

        Logger.i(EnvComponentUtils.TAG, "RetCode:" + baseResponse.getErrorCode());
        Logger.i(EnvComponentUtils.TAG, "RetMsg:" + baseResponse.getRetMessage());

        NetworkLogger.log(mApiName, baseResponse.getHeaderMap(), baseResponse.getData());

        // Success only logs. On failure the ErrorHandler runs first, then AuthCertifiedManager
        // inspects the response. The same BaseResponse is returned in both cases.
        if (baseResponse.isSuccess()) {
            Logger.i(EnvComponentUtils.TAG,
                            String.format("api:%s,MTopSyncCallback:%s, eagle id:%s",
                            getApiName(), baseResponse.getData(), baseResponse.getEagleId()));
        } else {
            if (errorHandler != null) {
                errorHandler.handleError(baseResponse);
            }
            AuthCertifiedManager.getInstance().processUnauthorizedResponse(baseResponse);
            Logger.e(
                            EnvComponentUtils.TAG,
                            String.format("api:%s,MTopSyncError:%s eagle id:%s",
                            getApiName(), baseResponse.getRetMessage(), baseResponse.getEagleId()));
        }
        return baseResponse;
    }

    public void setQueryParams(Map<String, Object> paramMap) {
        if (paramMap != null && paramMap.size() > 0) {
            // Follows the same adopt-or-merge rule as addHeaders. When nothing has been added yet,
            // this map replaces the empty default by reference; otherwise it is merged with
            // putAll.
            if (mQueries.size() == 0) {
                mQueries = paramMap;
            } else {
                mQueries.putAll(paramMap);
            }
        }
    }
}
