/*
 * Turns an API name, version, parameter map, method, headers and CommonParams into an MtopRequest
 * and a configured MtopBusiness. It then sends the request either with a listener or
 * synchronously. Query parameters travel as one JSON string in the request data. Settings from
 * CommonParams are applied only when positive or enabled, so zero values leave the SDK's own
 * defaults in place.
 */
package com.zalnotra.lmsandroid.reportproblem.network.mtop.core;

import com.alibaba.fastjson.JSON;
import com.zalnotra.lmsandroid.reportproblem.ReportProblem;
import com.zalnotra.lmsandroid.reportproblem.network.mtop.common.CommonParams;
import com.zalnotra.lmsandroid.reportproblem.network.utils.EnvComponentUtils;
import com.zalnotra.lmsandroid.reportproblem.network.utils.Logger;
import com.taobao.tao.remotebusiness.IRemoteBaseListener;
import com.taobao.tao.remotebusiness.MtopBusiness;

import java.util.Map;

import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.intf.Mtop;

public class MTopApiClient {
    private static final String TAG = "MTopApiClient";
    private static final String DEFAULT_REPORT_DOMAIN = "acs-m.example";

    private MtopBusiness buildMTopBusiness(MtopRequest mtopRequest, MethodEnum methodMode, Map<String, String> header, CommonParams commonParams) {
        if (mtopRequest == null) {
            Logger.e(TAG, "the request is null");
            return null;
        }
        // Uses the Mtop instance named "INNER" for EnvComponentUtils.sApplication; the custom
        // domain from ReportProblem is set only when it is not blank.
        MtopBusiness mTopBusiness = MtopBusiness.build(Mtop.instance("INNER", EnvComponentUtils.sApplication, ""), mtopRequest);
        String domain = ReportProblem.getCustomDomain();
        if (!domain.isBlank()) {
            mTopBusiness.setCustomDomain(domain);
        }
        mTopBusiness.reqMethod(methodMode);
        if (commonParams.isUseWua()) {
            mTopBusiness.useWua();
        }
        // Timeouts and retry counts of zero or less are skipped. For example, the retry count of 3
        // set by MTopBaseApi is applied, while 0 keeps the SDK default.
        if (commonParams.getConnectionTimeoutMills() > 0) {
            mTopBusiness.setConnectionTimeoutMilliSecond(commonParams.getConnectionTimeoutMills());
        }
        if (commonParams.getSocketTimeoutMills() > 0) {
            mTopBusiness.setSocketTimeoutMilliSecond(commonParams.getSocketTimeoutMills());
        }
        if (commonParams.getRetryTimes() > 0) {
            mTopBusiness.retryTime(commonParams.getRetryTimes());
        }
        // An empty header map is treated like null and not passed on.
        if (header != null && header.size() > 0) {
            mTopBusiness.headers(header);
        }
        return mTopBusiness;
    }

    private MtopRequest buildMTopRequest(String apiName, String apiVersion, Map<String, Object> queryParams, CommonParams commonParams) {
        MtopRequest mtopRequest = new MtopRequest();
        mtopRequest.setApiName(apiName);
        mtopRequest.setVersion(apiVersion);
        mtopRequest.setNeedEcode(commonParams.ismNeedCode());
        // The whole map is serialized with fastjson, so a map holding page=1 becomes the data
        // string {"page":"1"}; an empty map leaves the data unset.
        if (queryParams != null && queryParams.size() > 0) {
            mtopRequest.setData(JSON.toJSONString(queryParams));
        }
        return mtopRequest;
    }

    public void asyncRequest(String apiName, String apiVersion, Map<String, Object> queryParams, MethodEnum methodMode, Map<String, String> headers, CommonParams commonParams, IRemoteBaseListener mTopCallback) {
        MtopRequest request = buildMTopRequest(apiName, apiVersion, queryParams, commonParams);
        MtopBusiness mtopBusiness = buildMTopBusiness(request, methodMode, headers, commonParams);
        if(mtopBusiness == null){
            return;
        }
        // The listener is registered before startRequest so the SDK's result callbacks for this
        // request reach it.
        mtopBusiness.registerListener(mTopCallback);
        mtopBusiness.startRequest();
    }

    public MtopResponse syncRequest(String apiName, String apiVersion, Map<String, Object> queryParams, MethodEnum methodMode, Map<String, String> headers, CommonParams commonParams) {
        MtopRequest request = buildMTopRequest(apiName, apiVersion, queryParams, commonParams);
        MtopBusiness mtopBusiness = buildMTopBusiness(request, methodMode, headers, commonParams);
        // Returns the SDK response unchanged; the caller reads success or failure from it.
        return mtopBusiness.syncRequest();
    }
}
