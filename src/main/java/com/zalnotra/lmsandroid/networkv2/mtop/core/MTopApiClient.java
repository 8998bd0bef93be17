/*
 * Turns an API name, version, query map, HTTP method, headers and CommonParams into an
 * MtopRequest, then into an MtopBusiness bound to MTopInstance. It either starts that business
 * asynchronously with a listener, or runs it synchronously and returns the MtopResponse. Both
 * paths build the request first and the business object second, and both builders read
 * CommonParams, so it must not be null.
 */
package com.zalnotra.lmsandroid.networkv2.mtop.core;

import com.alibaba.fastjson.JSON;
import com.zalnotra.lmsandroid.networkv2.mtop.common.CommonParams;
import com.zalnotra.lmsandroid.networkv2.utils.Logger;
import com.taobao.tao.remotebusiness.IRemoteBaseListener;
import com.taobao.tao.remotebusiness.MtopBusiness;

import java.util.Map;

import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;

public class MTopApiClient {
    private final static String TAG = "MTopApiClient";

    private MtopBusiness buildMTopBusiness(MtopRequest mtopRequest, MethodEnum method,
                                           Map<String, String> header, CommonParams commonParams) {
        // As called here, the request always comes from buildMTopRequest, which never returns
        // null.
        if (mtopRequest == null) {
            Logger.e(TAG, "the request is null");
            return null;
        }

        MtopBusiness mtopBusiness = MtopBusiness.build(MTopInstance.instance(), mtopRequest);
        mtopBusiness.reqMethod(method);

        if (commonParams.isUseWua()) {
            mtopBusiness.useWua();
        }

        // Values of zero or below, including the -1 default in CommonParams, leave the
        // MtopBusiness timeout unchanged. The retry count below follows the same rule.
        if (commonParams.getConnectionTimeoutMills() > 0){
            mtopBusiness.setConnectionTimeoutMilliSecond(commonParams.getConnectionTimeoutMills());
        }
        if (commonParams.getSocketTimeoutMills() > 0){
            mtopBusiness.setSocketTimeoutMilliSecond(commonParams.getSocketTimeoutMills());
        }
        if (commonParams.getRetryTimes() > 0) {
            mtopBusiness.retryTime(commonParams.getRetryTimes());
        }

        //set header
        if (header != null && header.size() > 0) {
            // Headers are passed only when the map is non-empty. A null or empty map leaves the
            // MtopBusiness headers untouched.
            mtopBusiness.headers(header);
        }
        return mtopBusiness;
    }

    private MtopRequest buildMTopRequest(String apiName, String apiVersion,
                                         Map<String, Object> queries, CommonParams commonParams) {
        MtopRequest mtopRequest = new MtopRequest();

        //set api desc
        mtopRequest.setApiName(apiName);
        mtopRequest.setVersion(apiVersion);

        // The need-code flag from CommonParams goes straight into setNeedEcode.
        mtopRequest.setNeedEcode(commonParams.ismNeedCode());

        //set data
        if (queries != null && queries.size() > 0) {
            // The whole query map is serialised by fastjson into one JSON string and sent as the
            // request data. Example: a map holding id=5 becomes the data {"id":5}. With null or
            // empty queries, no data is set.
            String dataParams = JSON.toJSONString(queries);
            mtopRequest.setData(dataParams);
        }
        return mtopRequest;
    }

    public void asyncRequest(String apiName, String apiVersion, Map<String, Object> queries,
                             MethodEnum method, Map<String, String> header, CommonParams commonParams,
                             IRemoteBaseListener baseListener) {

        MtopRequest mtopRequest = buildMTopRequest(apiName, apiVersion, queries, commonParams);

        MtopBusiness mtopBusiness = buildMTopBusiness(mtopRequest, method, header, commonParams);
        if (mtopBusiness != null) {
            // The listener is registered before startRequest so that it is in place when results
            // arrive.
            mtopBusiness.registerListener(baseListener);
            mtopBusiness.startRequest();
        }
    }

    public MtopResponse syncRequest(String apiName, String apiVersion, Map<String, Object> queries,
                                    MethodEnum method, Map<String, String> header,
                                    CommonParams commonParams) {
        MtopRequest mtopRequest = buildMTopRequest(apiName, apiVersion, queries, commonParams);
        MtopBusiness mtopBusiness = buildMTopBusiness(mtopRequest, method, header, commonParams);
        // Blocks the calling thread until the SDK returns the response, which
        // MTopApiRequest.syncRequest then passes to MTopResponseHandler.
        return mtopBusiness.syncRequest();
    }
}
