/* Stand-in for the mtop client SDK's business layer (not served by any registry). It sends the
 * request as HTTP to the gateway that the system property "mtop.gateway" names (for example
 * http://127.0.0.1:8080; the station backend stand-in in stubs/ serves it): POST or GET to
 * <gateway>/gw/<api>/<version>/ with the form field data=<JSON>, the instance's and the request's
 * headers, through the instance's call factory. The reply is the mtop envelope
 * {"api","v","ret":["CODE::message"],"data"}, which fills MtopResponse. No address of the code is used. */
package com.taobao.tao.remotebusiness;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.global.SwitchConfig;
import mtopsdk.mtop.intf.Mtop;
import mtopsdk.mtop.intf.MtopSetting;
import mtopsdk.mtop.util.ErrorConstant;
import mtopsdk.mtop.util.MtopStatistics;
import mtopsdk.network.Call;
import mtopsdk.network.domain.Request;
import mtopsdk.network.domain.Response;
import mtopsdk.network.impl.ANetworkCallFactory;

public class MtopBusiness {
    public static final String GATEWAY_PROPERTY = "mtop.gateway";
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "mtop-request");
        t.setDaemon(true);
        return t;
    });

    private final Mtop mtop;
    private final MtopRequest request;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private MethodEnum method = MethodEnum.GET;
    private int retryTime;
    private int connectionTimeout;
    private int socketTimeout;
    private String customDomain;
    private boolean useWua;
    private IRemoteBaseListener listener;

    private MtopBusiness(Mtop mtop, MtopRequest request) {
        this.mtop = mtop;
        this.request = request;
    }

    public static MtopBusiness build(Mtop mtop, MtopRequest request) {
        return new MtopBusiness(mtop, request);
    }

    public MtopBusiness headers(Map<String, String> headers) {
        if (headers != null) this.headers.putAll(headers);
        return this;
    }

    public MtopBusiness reqMethod(MethodEnum method) {
        if (method != null) this.method = method;
        return this;
    }

    public MtopBusiness retryTime(int retryTime) {
        this.retryTime = retryTime;
        return this;
    }

    public MtopBusiness setConnectionTimeoutMilliSecond(int millis) {
        this.connectionTimeout = millis;
        return this;
    }

    public MtopBusiness setSocketTimeoutMilliSecond(int millis) {
        this.socketTimeout = millis;
        return this;
    }

    /** kept as the x-custom-domain header; the request still goes to the gateway setting */
    public MtopBusiness setCustomDomain(String domain) {
        this.customDomain = domain;
        return this;
    }

    public MtopBusiness useWua() {
        this.useWua = true;
        return this;
    }

    public MtopBusiness registerListener(IRemoteBaseListener listener) {
        this.listener = listener;
        return this;
    }

    public void startRequest() {
        startRequest(null);
    }

    /** sends on a worker thread; outputClass, a BaseOutDo, is what onSuccess gets the body parsed into */
    public void startRequest(Class<?> outputClass) {
        EXECUTOR.execute(() -> {
            MtopResponse response = syncRequest();
            IRemoteBaseListener l = listener;
            if (l == null) return;
            if (ErrorConstant.isSuccess(response.getRetCode())) {
                BaseOutDo outDo = null;
                if (outputClass != null && BaseOutDo.class.isAssignableFrom(outputClass) && response.getBytedata() != null) {
                    outDo = (BaseOutDo) JSON.parseObject(response.getBytedata(), outputClass);
                }
                l.onSuccess(0, response, outDo, null);
            } else if (ErrorConstant.isSystemError(response.getRetCode())) {
                l.onSystemError(0, response, null);
            } else {
                l.onError(0, response, null);
            }
        });
    }

    public MtopResponse syncRequest() {
        String api = request.getApiName();
        String v = request.getVersion();
        String gateway = System.getProperty(GATEWAY_PROPERTY);
        if (gateway == null || gateway.isEmpty()) return networkError(api, v);
        String instanceId = mtop != null ? mtop.getInstanceId() : "INNER";
        MtopSetting.Config config = MtopSetting.config(instanceId);

        Map<String, String> h = new LinkedHashMap<>(config.headers);
        h.putAll(headers);
        if (mtop != null && mtop.getTtid() != null) h.put("x-ttid", mtop.getTtid());
        if (mtop != null) h.put("x-env", mtop.getEnvMode().name());
        if (mtop != null && mtop.getSid() != null) h.put("x-sid", mtop.getSid());
        if (mtop != null && mtop.getUserId() != null) h.put("x-uid", mtop.getUserId());
        if (config.appVersion != null) h.put("x-app-ver", config.appVersion);
        if (customDomain != null) h.put("x-custom-domain", customDomain);
        if (useWua) h.put("x-use-wua", "true");

        StringBuilder form = new StringBuilder("data=").append(enc(request.getData() == null ? "{}" : request.getData()));
        for (Map.Entry<String, String> q : config.queries.entrySet()) form.append('&').append(enc(q.getKey())).append('=').append(enc(q.getValue()));
        String url = gateway.replaceAll("/+$", "") + "/gw/" + api + "/" + v + "/";
        byte[] body = null;
        if (method == MethodEnum.POST) {
            body = form.toString().getBytes(StandardCharsets.UTF_8);
            h.put("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
        } else {
            url += "?" + form;
        }

        Call.Factory factory = config.callFactory != null ? config.callFactory
                : new ANetworkCallFactory(mtop != null ? mtop.getContext() : null);
        MtopStatistics stat = new MtopStatistics();
        stat.startTime = System.currentTimeMillis();
        for (int attempt = 0; attempt <= retryTime; attempt++) {
            try {
                Request req = new Request(url, method.name(), h, body, connectionTimeout, socketTimeout);
                Response r = factory.newCall(req).execute();
                MtopResponse response = toMtopResponse(api, v, r);
                stat.totalTime = System.currentTimeMillis() - stat.startTime;
                response.setMtopStat(stat);
                return response;
            } catch (IOException e) {
                // tried again while retries are left
            }
        }
        return networkError(api, v);
    }

    private static MtopResponse toMtopResponse(String api, String v, Response r) {
        JSONObject envelope;
        try {
            envelope = JSON.parseObject(new String(r.body, StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            envelope = null;
        }
        MtopResponse response;
        JSONArray ret = envelope == null ? null : envelope.getJSONArray("ret");
        if (ret == null || ret.isEmpty()) {
            response = new MtopResponse(api, v, ErrorConstant.ERRCODE_JSONDATA_PARSE_ERROR, "HTTP " + r.code);
        } else {
            String first = ret.getString(0);
            int sep = first.indexOf("::");
            response = new MtopResponse(envelope.getString("api") != null ? envelope.getString("api") : api,
                    envelope.getString("v") != null ? envelope.getString("v") : v,
                    sep < 0 ? first : first.substring(0, sep), sep < 0 ? "" : first.substring(sep + 2));
        }
        response.setBytedata(r.body);
        response.setHeaderFields(r.headers);
        response.setResponseCode(r.code);
        return response;
    }

    private static MtopResponse networkError(String api, String v) {
        String msg = SwitchConfig.errorMappingMsgMap.get("NETWORK_ERROR_MAPPING");
        MtopResponse response = new MtopResponse(api, v, ErrorConstant.ERRCODE_NETWORK_ERROR, msg != null ? msg : "network error");
        response.setResponseCode(-1);
        return response;
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
