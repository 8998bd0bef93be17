/*
 * Turns an API name, version, parameter map, HTTP method, headers and CommonParams into an
 * MtopBusiness call and runs it either with a listener or synchronously. buildMTopRequest first
 * packs name, version and parameters into an MtopRequest; buildMTopBusiness then binds it to the
 * shared Mtop instance and applies the custom domain, the method, and only those options that are
 * actually set. Both public request methods go through these same two steps in this order.
 */
package com.zalnotra.lmsandroid.survey.network.mtop.core;

import com.alibaba.fastjson.JSON;
import com.zalnotra.lmsandroid.survey.Survey;
import com.zalnotra.lmsandroid.survey.network.mtop.common.CommonParams;
import com.zalnotra.lmsandroid.survey.network.utils.EnvComponentUtils;
import com.zalnotra.lmsandroid.networkv2.utils.Logger;
import com.taobao.tao.remotebusiness.IRemoteBaseListener;
import com.taobao.tao.remotebusiness.MtopBusiness;

import java.util.Map;

import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.intf.Mtop;

/**
 *
 * wrapper an api
 */
public class MTopApiClient {
    private static final String TAG = "MTopApiClient";
    private static final String DEFAULT_REPORT_DOMAIN = "acs-m.store.example";


    private MtopBusiness buildMTopBusiness(MtopRequest mtopRequest, MethodEnum method, Map<String, String> headers, CommonParams commonPrams) {
        if (mtopRequest != null) {
            // Every request goes through the Mtop instance named INNER, bound to the application
            // held in EnvComponentUtils.sApplication.
            Mtop mtop = Mtop.instance("INNER", EnvComponentUtils.sApplication,"");
            MtopBusiness mtopBusiness = MtopBusiness.build(mtop, mtopRequest);
            String domain=Survey.getCustomDomain();
            // A blank custom domain leaves the business's domain as it was built.
            if(!domain.isBlank()){
                mtopBusiness.setCustomDomain(domain);

            }
            mtopBusiness.reqMethod(method);
            //use wua
            if (commonPrams.isUseWua()) {
                mtopBusiness.useWua();
            }

            // Non-positive values are skipped, which covers the CommonParams defaults of -1 for
            // timeouts and 0 for retries; a retryTimes of 3, as MTopBaseApi sets, is applied.
            if (commonPrams.getConnectionTimeoutMills() > 0) {
                mtopBusiness.setConnectionTimeoutMilliSecond(commonPrams.getConnectionTimeoutMills());
            }

            if (commonPrams.getSocketTimeoutMills() > 0) {
                mtopBusiness.setSocketTimeoutMilliSecond(commonPrams.getSocketTimeoutMills());
            }

            if (commonPrams.getRetryTimes() > 0) {
                mtopBusiness.retryTime(commonPrams.getRetryTimes());
            }

            // A null or empty header map is not passed to the business at all.
            if (headers != null && headers.size() > 0) {
                mtopBusiness.headers(headers);
            }

            return mtopBusiness;
        } else {
            Logger.e(TAG, "the request is null");
        }

        return null;
    }

    private MtopRequest buildMTopRequest(String api, String version, Map<String, Object> params, CommonParams commonPrams) {
        MtopRequest mtopRequest = new MtopRequest();
        mtopRequest.setApiName(api);
        mtopRequest.setVersion(version);
        mtopRequest.setNeedEcode(commonPrams.ismNeedCode());
        // Parameters are serialized with fastjson into one JSON string used as the request data,
        // so a map {id=7} becomes {"id":7}; a null or empty map leaves the data unset.
        if (params != null && params.size() > 0) {
            String mtopParams = JSON.toJSONString(params);
            mtopRequest.setData(mtopParams);
        }
        return mtopRequest;
    }

    public void asyncRequest(String api, String version, Map<String, Object> params, MethodEnum method, Map<String, String> headers, CommonParams commonPrams, IRemoteBaseListener remoteBaseListener) {
        MtopBusiness mtopBusiness = buildMTopBusiness(buildMTopRequest(api, version, params, commonPrams), method, headers,
                commonPrams);
        if (mtopBusiness != null) {
            // The listener is registered before startRequest, so the result of this call reaches
            // it.
            mtopBusiness.registerListener(remoteBaseListener);
            mtopBusiness.startRequest();
        }

    }

    public MtopResponse syncRequest(String api, String version, Map<String, Object> params, MethodEnum method, Map<String, String> headers, CommonParams commonPrams) {
        MtopBusiness mtopBusiness = buildMTopBusiness(buildMTopRequest(api, version, params, commonPrams), method, headers,
                commonPrams);
        return mtopBusiness.syncRequest();
    }
}
