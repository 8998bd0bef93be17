/*
 * Wraps one MTOP call: the fluent Builder gathers the API name, version, JSON parameters and
 * transport settings, and the constructor turns the first group into an MtopRequest straight away.
 * startRequest then builds an MtopBusiness from the shared MTopInstance, applies the builder's
 * method, timeouts and retry count and the registered listener, and fires it. registerListener
 * must be called before startRequest, because the listener is read only at that point. The builder
 * is kept by reference, so later changes to its method, timeouts or retry count still take effect,
 * while name, version and data are already fixed in the MtopRequest.
 */
package com.zalnotra.lmsandroid.networkv2.mtop.core;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.taobao.tao.remotebusiness.IRemoteBaseListener;
import com.taobao.tao.remotebusiness.MtopBusiness;

import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;

public class MTopNormalRequest {

    private MTopNormalRequest.Builder mBuilder;

    private IRemoteBaseListener mtopListener;

    private MtopRequest mtopRequest;

    public static class Builder {
        public String apiName;
        public String apiVersion = "1.0";
        public JSONObject data;
        public boolean needECode = false;
        public MethodEnum method = MethodEnum.GET;
        /**
         * No setter exists for the timeouts or retryTime, so unless a caller assigns these public
         * fields directly, startRequest passes -1, -1 and 3 to MtopBusiness.
         */
        public int connTimeoutMillis = -1;
        public int socketTimeoutMillis = -1;
        public int retryTime = 3;


        public Builder setApiName(String apiName) {
            this.apiName = apiName;
            return this;
        }

        public Builder setApiVersion(String apiVersion) {
            this.apiVersion = apiVersion;
            return this;
        }

        public MTopNormalRequest.Builder setData(JSONObject data) {
            this.data = data;
            return this;
        }

        /**
         * Creates the JSONObject on first use; after setData it writes into the caller's own
         * object, and a repeated key replaces the earlier value.
         */
        public MTopNormalRequest.Builder addParam(String key, Object value) {
            if (data == null) {
                data = new JSONObject();
            }
            data.put(key, value);
            return this;
        }

        public MTopNormalRequest.Builder setNeedECode(boolean needECode) {
            this.needECode = needECode;
            return this;
        }

        public MTopNormalRequest.Builder setMethod(MethodEnum method) {
            this.method = method;
            return this;
        }

        public MTopNormalRequest build() {
            return new MTopNormalRequest(this);
        }

    }

    public static MTopNormalRequest.Builder newBuilder() {
        return new MTopNormalRequest.Builder();
    }

    public MTopNormalRequest(Builder builder) {
        this.mBuilder = builder;

        mtopRequest = new MtopRequest();
        mtopRequest.setApiName(mBuilder.apiName);
        mtopRequest.setVersion(mBuilder.apiVersion);
        mtopRequest.setNeedEcode(mBuilder.needECode);
        JSON data = mBuilder.data;
        // The data is serialized once, here, so parameters added to the builder after build()
        // never reach the request; with no data the payload is an empty string.
        mtopRequest.setData(data == null ? "" : data.toJSONString());
    }

    public void registerListener(IRemoteBaseListener mtopListener) {
        this.mtopListener = mtopListener;
    }

    public void startRequest() {
        startRequest(null);
    }

    /**
     * Each call builds a fresh MtopBusiness around the same MtopRequest, and clazz is handed on to
     * it unchanged; the no-argument overload passes null.
     */
    public void startRequest(Class clazz) {
        MtopBusiness mtopBusiness = MtopBusiness.build(MTopInstance.instance(), mtopRequest);
        mtopBusiness.reqMethod(mBuilder.method);
        mtopBusiness.setConnectionTimeoutMilliSecond(mBuilder.connTimeoutMillis);
        mtopBusiness.setSocketTimeoutMilliSecond(mBuilder.socketTimeoutMillis);
        mtopBusiness.retryTime(mBuilder.retryTime);
        mtopBusiness.registerListener(mtopListener);
        mtopBusiness.startRequest(clazz);

    }

}
