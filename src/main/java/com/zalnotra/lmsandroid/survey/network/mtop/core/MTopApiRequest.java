/*
 * Collects everything one API call needs (name, version, method defaulting to GET, query map,
 * headers, CommonParams, and the type the response data is parsed into) and runs it through a
 * lazily created MTopApiClient. asyncRequest wraps the caller's Subscriber in an MTopCallback
 * listener; syncRequest parses the raw response with MTopResponseHandler, logs it, and on failure
 * hands it to the given ErrorHandler and then to AuthCertifiedManager. Setters must run before
 * either request method, since both read the fields at call time.
 */
package com.zalnotra.lmsandroid.survey.network.mtop.core;

import com.zalnotra.lmsandroid.survey.network.auth.AuthCertifiedManager;
import com.zalnotra.lmsandroid.survey.network.mtop.common.CommonParams;
import com.zalnotra.lmsandroid.survey.network.mtop.response.BaseResponse;
import com.zalnotra.lmsandroid.survey.network.mtop.response.NetworkLogger;
import com.zalnotra.lmsandroid.survey.network.utils.EnvComponentUtils;
import com.zalnotra.lmsandroid.networkv2.utils.Logger;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopResponse;

import org.reactivestreams.Subscriber;

/**
 *
 * create a mtop API request.
 */
public class MTopApiRequest {
    private static final String TAG = "MTopApiRequest";

    private MethodEnum mMethod = MethodEnum.GET;

    /**
     * api name
     * */
    private String mApiName;

    /**
     * api version
     * */

    private String mApiVersion;
    /**
     * request parameter
     * */

    private Map<String, Object> mQueries = new HashMap<>();

    /**
     * header
     * */

    private Map<String, String> mHeaders = new HashMap<>();

    /**
     * common parameter,time out, retry times
     * */
    private CommonParams commonParams;

    private Type returnType;

    private boolean mIsMtopRequest;

    /** use default */
    private MTopApiClient apiClient;

    /**
     * String.valueOf turns a null value into the text "null", which is rejected along with empty
     * strings, so only non-empty header values are stored.
     */
    public void addHeader(String name, String value) {
        String v = String.valueOf(value);
        if (v.length() > 0 && !v.equals("null")) {
            this.mHeaders.put(name, v);
        }

    }

    public void addHeaders(Map<String, String> headers) {
        if (headers != null && headers.size() > 0) {
            // When no headers are stored yet, the caller's map object is adopted rather than
            // copied, so later addHeader calls write into the caller's map.
            if (this.mHeaders.size() == 0) {
                this.mHeaders = headers;
            } else {
                this.mHeaders.putAll(headers);
            }
        }

    }
    public <O> void asyncRequest(Subscriber<O> subscriber) {
        // The callback is built with the returnType current at this moment, so setReturnType must
        // be called first.
        MTopCallback<O> callback = new MTopCallback<>(subscriber, returnType);
		getApiClient().asyncRequest(getApiName(), getApiVersion(), getQueries(), getMethod(), getHeaders(), getCommonParams(),
                    callback);
		
    }

    public MTopApiClient getApiClient() {
        // Created on first use and then reused by every later request made through this object.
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
        this.mApiName = apiName;
    }

    public void setApiVersion(String mApiVersion) {
        this.mApiVersion = mApiVersion;
    }

    public void setCommonPrams(CommonParams commonPrams) {
        this.commonParams = commonPrams;
    }

    public void setMethod(MethodEnum method) {
        mMethod = method;
    }

    public void setMtopRequest(boolean mIsMtopRequest) {
        this.mIsMtopRequest = mIsMtopRequest;
    }


    public void setQueryParams(String key,String value){
        // Pairs with a null or empty key or value are ignored without notice.
        if(null!=key&&key.length()>0&&null!=value&&value.length()>0){
            mQueries.put(key,value);
        }
    }
    public void setQueryParams(Map<String, Object> params) {
        if (params != null && params.size() > 0) {
            // Same adoption rule as addHeaders: the first non-empty map becomes the stored map
            // itself, and later maps are merged into it with putAll, overwriting values for equal
            // keys.
            if (this.mQueries.size() == 0) {
                this.mQueries = params;
            } else {
                this.mQueries.putAll(params);
            }
        }
    }


    public void setReturnType(Type returnType) {
        this.returnType = returnType;
    }

    public <O> BaseResponse<O> syncRequest(ErrorHandler errorHandler){
        MtopResponse mtopResponse = getApiClient().syncRequest(getApiName(), getApiVersion(), getQueries(), getMethod(), getHeaders(), getCommonParams());
        // Parsing comes before any check, so even a failed call yields a BaseResponse that is
        // logged and returned to the caller.
        BaseResponse<O> baseResponse = MTopResponseHandler.handleResponse(mtopResponse, returnType);
        Logger.i(EnvComponentUtils.TAG,"RetCode:"+baseResponse.getErrorCode());
        Logger.i(EnvComponentUtils.TAG,"RetMsg:"+baseResponse.getRetMessage());
        NetworkLogger.log(this.mApiName,baseResponse.getHeaderMap(),baseResponse.getData());
        if (baseResponse.isSuccess()){
            Logger.i(EnvComponentUtils.TAG,String.format("api:%s,MTopSyncCallback:%s, eagle id:%s",getApiName(),baseResponse.getData() ,baseResponse.getEagleId()));
        }else {
            if(errorHandler!=null){
                // The caller's handler runs before the unauthorized-response processing, and both
                // run only for responses that are not successful.
                errorHandler.handleError(baseResponse);
            }
            AuthCertifiedManager.getInstance().processUnauthorizedResponse(baseResponse);
            Logger.e(EnvComponentUtils.TAG,String.format("api:%s,MTopSyncError:%s eagle id:%s",getApiName(),baseResponse.getRetMessage(), baseResponse.getEagleId()));
        }
        return baseResponse;
    }

}
