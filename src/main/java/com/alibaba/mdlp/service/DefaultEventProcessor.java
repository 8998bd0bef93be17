package com.alibaba.mdlp.service;

import com.alibaba.mdlp.DlpEvent;
import com.alibaba.mdlp.MdlpManager;
import com.alibaba.mdlp.cloudshell.PolicyMatchResult;
import com.alibaba.mdlp.config.MdlpEnvConfig;
import com.alibaba.mdlp.util.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.util.ErrorConstant;

import com.taobao.tao.remotebusiness.MtopBusiness;

/**
 * Reports each event to the MDLP server (mtop.alibaba.mdlp.event.report): what happened, on which
 * page, with the file, the content and the policies it matched, and who the device and user are.
 */
public class DefaultEventProcessor implements EventProcessor {

    static final String TAG = Logger.getTag("DefaultEventProcessor");
    static final String API_REPORT = "mtop.alibaba.mdlp.event.report";

    @Override
    public void processBasic(DlpEvent event) {
        report(event);
    }

    @Override
    public void processEvent(DlpEvent event) {
        report(event);
    }

    @Override
    public void processError(DlpEvent event) {
        report(event);
    }

    private void report(DlpEvent event) {
        try {
            JSONObject data = new JSONObject();
            data.put("eventType", event.eventType);
            data.put("eventName", event.eventName);
            data.put("timestamp", event.timestamp);
            data.put("args", new JSONObject(event.eventArgs == null ? new HashMap<String, String>() : event.eventArgs));
            if (event.pageRecord != null) {
                data.put("page", event.pageRecord.activityName);
                putAll(data, "pageTexts", event.pageRecord.viewTexts);
                putAll(data, "customAttributes", event.pageRecord.customAttributes);
                if (event.pageRecord.snapshotTexts != null) {
                    data.put("snapshot", new JSONArray(event.pageRecord.snapshotTexts));
                }
            }
            data.put("filePath", event.filePath);
            data.put("fileLength", event.fileLength);
            data.put("fileContent", event.fileContent);
            data.put("screenshotPath", event.screenshotPath);
            data.put("poln", event.cloudShellVersion);
            if (event.matchPolicies != null) {
                JSONArray policies = new JSONArray();
                for (PolicyMatchResult policy : event.matchPolicies) {
                    policies.put(new JSONObject().put("policyId", policy.policyId).put("eventLevel", policy.eventLevel)
                            .put("rules", policy.ruleMatchResults.size()));
                }
                data.put("policies", policies);
            }
            request(API_REPORT, data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static void putAll(JSONObject data, String key, Map<String, String> map) throws JSONException {
        if (map != null) {
            data.put(key, new JSONObject(map));
        }
    }

    /** Sends the request with who the device and user are, and gives back the reply's data, or null. */
    public static JSONObject request(String api, JSONObject data) throws JSONException {
        MdlpEnvConfig config = MdlpManager.get().getConfig();
        data.put("appKey", MdlpManager.get().getAppKey());
        data.put("userNum", config.getUserNum());
        data.put("umid", config.getUmid());
        data.put("appVersion", MdlpManager.get().getAppVersionName());
        data.put("sdkVersion", MdlpManager.get().getVersion());
        data.put("channel", config.getAppChannel());
        MtopRequest request = new MtopRequest();
        request.setApiName(api);
        request.setVersion("1.0");
        request.setData(data.toString());
        MtopResponse response = MtopBusiness.build(null, request).reqMethod(MethodEnum.POST).syncRequest();
        Logger.debug(TAG, "%s: %s", api, response.getRetCode());
        if (!ErrorConstant.isSuccess(response.getRetCode()) || response.getBytedata() == null) {
            return null;
        }
        return new JSONObject(new String(response.getBytedata(), java.nio.charset.StandardCharsets.UTF_8)).optJSONObject("data");
    }
}
