/*
 * Turns a raw MtopResponse into a BaseResponse by parsing the JSON body with fastjson and then
 * copying transport facts onto it: ret code, message, eagle id, API name, version and stats.
 * handleResponse picks the path: if the body's data object has a "result" key,
 * handleResultResponse parses it into a BaseResponse wrapping TempResultResponse, and that is then
 * copied into a plain BaseResponse; otherwise handleNormalResponse parses it directly. Both paths
 * parse in two passes. In the first, O in the TypeReference is only a type variable, so the data
 * part is re-serialized and parsed again with the caller's Type to get the concrete class. Parse
 * failures are logged and returned as a filled-in error response, never thrown.
 */
package com.zalnotra.lmsandroid.reportproblem.network.mtop.core;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.zalnotra.lmsandroid.reportproblem.network.mtop.response.BaseResponse;
import com.zalnotra.lmsandroid.reportproblem.network.mtop.response.TempResultResponse;
import com.zalnotra.lmsandroid.reportproblem.network.utils.EnvComponentUtils;
import com.zalnotra.lmsandroid.reportproblem.network.utils.Logger;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.util.ErrorConstant;

/**
 * 处理接口返回的数据，并解析成相应的数据
 */
public class MTopResponseHandler {

    /**
     * Response header whose first value becomes the eagle id.
     */
    private static final String PARAM_KEY_EAGLE_ID = "x-eagleeye-id";
    /**
     * A text pre-check; only a "result" key of the data object selects the result path.
     */
    private static final String RESULT_FIELD = "\"result\"";
    private static final String TAG = "MTopResponseHandler." ;

    /**
     * Yields the first header value, or an empty string when the header or its list is missing or
     * empty, so the eagle id is never null.
     */
    private static String fetchEagleId(MtopResponse response) {
        Map<String, List<String>> headers = response.getHeaderFields();
        if (headers != null) {
            List<String> values = headers.get(PARAM_KEY_EAGLE_ID);
            if (values != null && values.size() > 0) {
                return values.get(0);
            }
        }
        return "";
    }

    /**
     * 成功时返回SUCCESS，否则返回mtop的错误信息
     */
    private static String getRetMsg(MtopResponse response) {
        // On success the fixed text SUCCESS is used whatever message the server sent; the server
        // text is kept only for failures.
        if (ErrorConstant.isSuccess(response.getRetCode())) {
            return "SUCCESS";
        } else {
            return response.getRetMsg();
        }
    }

    /**
     * 解析response（有result的response构造的对象类型是TempResultResponse）
     *
     * @param response response对象
     */
    public static <O> BaseResponse<O> handleResponse(MtopResponse response, Type type) {
        // Only a "result" key directly under "data" selects the result path.
        if (hasResult(response)) {
            BaseResponse<TempResultResponse<O>> tempResultResponse = handleResultResponse(response,type);
            BaseResponse<O> resultResponse = new BaseResponse();
            // Whichever path parsed it, the caller always gets a BaseResponse<O>.
            resultResponse.copy(tempResultResponse);
            return resultResponse;
        } else {
            return handleNormalResponse(response,type);
        }
    }

    /**
     * A null response gives only an error message and no ret code; an empty body gives the ret
     * code and message without parsing anything.
     */
    public static <O> BaseResponse<O> handleNormalResponse(MtopResponse response, Type type) {
        BaseResponse<O> BaseResponse = new BaseResponse<>();
        if (response == null) {
            BaseResponse.getError().setRetMsg("mtop return null.");
            return BaseResponse;
        }
        if (response.getBytedata() == null || response.getBytedata().length == 0) {
            BaseResponse.getError().setRetCode(response.getRetCode());
            BaseResponse.getError().setRetMsg(getRetMsg(response));
            return BaseResponse;
        }
        // The anonymous subclass keeps the generic type BaseResponse<O> so fastjson can read it,
        // but O itself stays unresolved.
        TypeReference<BaseResponse<O>> typeReference = new TypeReference<BaseResponse<O>>(){};
        try {
            byte[] bytedata = response.getBytedata();
                BaseResponse = JSON.parseObject(bytedata,typeReference.getType());
                // These are set after parsing because parseObject replaced the object built above.
                BaseResponse.setEagleId(fetchEagleId(response));
                BaseResponse.getError().setRetCode(response.getRetCode());
                BaseResponse.setHeaderMap(response.getHeaderFields());

            Logger.d(EnvComponentUtils.TAG,"isSuccess:" + BaseResponse.isSuccess());
            // 当有data，且type不为空时，才会解析data中具体的类型
            if (BaseResponse.isSuccess() && BaseResponse.getData()!=null && type!=null) {
                // The data is round-tripped through JSON text: whatever shape the first pass built
                // is written back out and then read as the caller's type. With a null type it is
                // left in that generic shape.
                String dataString = JSON.toJSONString(BaseResponse.getData());
                O data = JSON.parseObject(dataString,type);
                BaseResponse.setData(data);
            }
        } catch (Exception e) {
            if (BaseResponse == null) {
                BaseResponse = new BaseResponse<O>();
            }
            Logger.e(EnvComponentUtils.TAG,"parse json error.", e);
            BaseResponse.getError().setRetCode(response.getRetCode());
            BaseResponse.getError().setRetMsg(getRetMsg(response));
            BaseResponse.getError().setApi(response.getApi());
            BaseResponse.getError().setApiVersion(response.getV());
            BaseResponse.getError().setMtopStat(response.getMtopStat());
            return BaseResponse;
        }

        // Only reached after a parse with no exception, so only successful parses keep the raw
        // response bytes.
        BaseResponse.getError().setRetMsg(getRetMsg(response));
        BaseResponse.setResponseBytes(response.getBytedata());
        BaseResponse.getError().setApi(response.getApi());
        BaseResponse.getError().setApiVersion(response.getV());
        BaseResponse.getError().setMtopStat(response.getMtopStat());

        return BaseResponse;
    }


    /**
     * 解析response（有result的response构造的对象类型是TempResultResponse）
     *
     * @param response response对象
     */
    public static <O> BaseResponse<TempResultResponse<O>> handleResultResponse(MtopResponse response,Type type) {
        BaseResponse<TempResultResponse<O>> BaseResponse = new BaseResponse<>();
        if (response == null) {
            BaseResponse.getError().setRetMsg("mtop return null.");
            return BaseResponse;
        }
        if (response.getBytedata() == null || response.getBytedata().length == 0) {
            BaseResponse.getError().setRetCode(response.getRetCode());
            BaseResponse.getError().setRetMsg(getRetMsg(response));
            return BaseResponse;
        }
        TypeReference<BaseResponse<TempResultResponse<O>>> typeReference = new TypeReference<BaseResponse<TempResultResponse<O>>>(){};
        try {
            BaseResponse = JSON.parseObject(response.getBytedata(),typeReference.getType());
            BaseResponse.getError().setRetCode(response.getRetCode());
            BaseResponse.setEagleId(fetchEagleId(response));
            Logger.d(EnvComponentUtils.TAG,"isSuccess:" + BaseResponse.isSuccess());
            // The retyping targets the inner data of the TempResultResponse, not the wrapper.
            if (BaseResponse.isSuccess() && BaseResponse.getData().getData()!=null && type!=null) {
                String dataString = JSON.toJSONString(BaseResponse.getData().getData());
                O data = JSON.parseObject(dataString,type);
                BaseResponse.getData().setData(data);
            }
        } catch (Exception e) {
            if (BaseResponse == null) {
                BaseResponse = new BaseResponse<>();
            }
            Logger.e(EnvComponentUtils.TAG,"parse json error.", e);
            BaseResponse.getError().setRetCode(response.getRetCode());
            BaseResponse.getError().setRetMsg(getRetMsg(response));
            BaseResponse.getError().setApi(response.getApi());
            BaseResponse.getError().setApiVersion(response.getV());
            BaseResponse.getError().setMtopStat(response.getMtopStat());
            return BaseResponse;
        }

        BaseResponse.getError().setRetMsg(getRetMsg(response));
        BaseResponse.setResponseBytes(response.getBytedata());
        BaseResponse.getError().setApi(response.getApi());
        BaseResponse.getError().setApiVersion(response.getV());
        BaseResponse.getError().setMtopStat(response.getMtopStat());

        return BaseResponse;
    }

    /**
     * The response must not be null, since its body is read at once; a null or empty body gives
     * false.
     */
    public static boolean hasResult(MtopResponse response) {
        byte[] bytedata = response.getBytedata();
        if (bytedata == null || bytedata.length == 0) {
            return false;
        }
        String body;
        try {
            // The body is decoded as UTF-8 only to search the text; the parsers read the bytes
            // again themselves.
            body = new String(response.getBytedata(), "utf-8");
            if (TextUtils.isEmpty(body)) {
                return false;
            } else {
                int resultIndex = body.indexOf(RESULT_FIELD);
                if (resultIndex >= 0) {
                    Object data = JSON.parseObject(body).get("data");
                    return data instanceof Map && ((Map<?, ?>) data).containsKey("result");
                } else {
                    return false;
                }
            }
        } catch (UnsupportedEncodingException | RuntimeException e) {
            e.printStackTrace();
        }

        return false;
    }
}
