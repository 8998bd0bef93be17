/*
 * Holds everything one call needs: API name, version, method, query map, headers, CommonParams and
 * the type to parse into. It sends them through a lazily created MTopApiClient. asyncRequest hands
 * results to an MTopCallback, which parses with the stored return type and drives the given
 * Subscriber. syncRequest parses the response itself, logs it, and on failure runs the error
 * handler and the unauthorized-response check before returning. Both request methods read the
 * fields at call time, so the setters must be called first.
 */
package com.zalnotra.lmsandroid.reportproblem.network.mtop.core;

import com.zalnotra.lmsandroid.reportproblem.network.auth.AuthCertifiedManager;
import com.zalnotra.lmsandroid.reportproblem.network.mtop.common.CommonParams;
import com.zalnotra.lmsandroid.reportproblem.network.mtop.response.BaseResponse;
import com.zalnotra.lmsandroid.reportproblem.network.mtop.response.NetworkLogger;
import com.zalnotra.lmsandroid.reportproblem.network.utils.EnvComponentUtils;
import com.zalnotra.lmsandroid.reportproblem.network.utils.Logger;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopResponse;

import org.reactivestreams.Subscriber;

public class MTopApiRequest {

    private final static String TAG = "MTopApiRequest";
    private MTopApiClient mApiClient;
    private String mApiName;
    private String mApiVersion;
    private MethodEnum mMethod = MethodEnum.GET;
    private Map<String, Object> mQueries = new HashMap<>();
    private boolean mIsMtopRequest;
    private Map<String, String> mHeaders = new HashMap<>();
    private CommonParams commonParams;
    private Type returnType;

    public void addHeader(String name, String value) {
        // String.valueOf turns a null value into the text "null", so this check drops both null
        // and empty values instead of storing them.
        String headValueStr = String.valueOf(value);
        if (headValueStr.length() > 0 && !headValueStr.equals("null")) {
            mHeaders.put(name, headValueStr);
        }
    }

    public void addHeaders(Map<String, String> headers) {
        if (headers != null && headers.size() > 0) {
            // When no header exists yet, the caller's map is adopted rather than copied, so the
            // request and the caller share it and later addHeader calls write into it.
            if (mHeaders.size() == 0) {
                mHeaders = headers;
            } else {
                mHeaders.putAll(headers);
            }
        }
    }

    public <O> void asyncRequest(Subscriber<O> subscriber) {
        MTopCallback callback = new MTopCallback(subscriber, returnType);
        getApiClient().asyncRequest(getApiName(), getApiVersion(), getQueries(), getMethod(), getHeaders(), getCommonParams(), callback);
    }

    /**
     * Created on first use and reused by later calls on the same request.
     */
    public MTopApiClient getApiClient() {
        if (mApiClient == null) {
            mApiClient = new MTopApiClient();
        }
        return mApiClient;
    }

    public String getApiName() {
        return this.mApiName;
    }

    public String getApiVersion() {
        return mApiVersion;
    }

    public CommonParams getCommonParams() {
        return commonParams;
    }

    public Map<String, String> getHeaders() {
        return this.mHeaders;
    }

    public MethodEnum getMethod() {
        return this.mMethod;
    }

    public Map<String, Object> getQueries() {
        return this.mQueries;
    }

    public Type getReturnType() {
        return returnType;
    }

    public void setApiName(String apiName) {
        this.mApiName = apiName;
    }

    public void setApiVersion(String apiVersion) {
        this.mApiVersion = apiVersion;
    }

    public void setCommonPrams(CommonParams commonParams) {
        this.commonParams = commonParams;
    }

    public void setMethod(MethodEnum method) {
        this.mMethod = method;
    }

    public void setMtopRequest(boolean isMtopRequest) {
        this.mIsMtopRequest = isMtopRequest;
    }

    public void setQueryParams(String paramKey, String paramValue) {
        // Null or empty keys and values are ignored; for example, ("page", "") adds nothing.
        if (paramKey != null && paramKey.length() > 0 && paramValue != null && paramValue.length() > 0) {
            mQueries.put(paramKey, paramValue);
        }
    }

    public void setReturnType(Type returnType) {
        this.returnType = returnType;
    }

    /**
     * Returns the parsed response in both the success and failure cases, so callers must check
     * isSuccess themselves.
     */
    public <O> BaseResponse<O> syncRequest(ErrorHandler errorHandler) {
        MtopResponse mtopResponse = getApiClient().syncRequest(getApiName(), getApiVersion(), getQueries(), getMethod(), getHeaders(), getCommonParams());
        BaseResponse response = MTopResponseHandler.handleResponse(mtopResponse, returnType);
        Logger.i(EnvComponentUtils.TAG, "RetCode:" + response.getErrorCode());
        Logger.i(EnvComponentUtils.TAG, "RetMsg:" + response.getRetMessage());
        NetworkLogger.log(mApiName, response.getHeaderMap(), response.getData());
        if (response.isSuccess()) {
            Logger.i(EnvComponentUtils.TAG, String.format("api:%s,MTopSyncCallback:%s, eagle id:%s", getApiName(), response.getData(), response.getEagleId()));
            return response;
        }
        // The optional error handler runs before the unauthorized-response processing and is
        // skipped when null.
        if (errorHandler != null) {
            errorHandler.handleError(response);
        }
        AuthCertifiedManager.getInstance().processUnauthorizedResponse(response);
        Logger.e(EnvComponentUtils.TAG, String.format("api:%s,MTopSyncError:%s eagle id:%s", getApiName(), response.getRetMessage(), response.getEagleId()));
        return response;
    }

    public void setQueryParams(Map<String, Object> queryParams) {
        if (queryParams != null && queryParams.size() > 0) {
            // Same rule as addHeaders: an empty query map is replaced by the caller's map, while a
            // non-empty one receives its entries, overwriting keys that already exist.
            if (mQueries.size() == 0) {
                mQueries = queryParams;
            } else {
                mQueries.putAll(queryParams);
            }
        }
    }
}
