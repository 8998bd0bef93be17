/*
 * Turns a raw MtopResponse into a typed BaseResponse. handleResponse first asks hasResult whether
 * the body's top-level data object holds a result key; if it does, handleResultResponse parses
 * through the TempResultResponse wrapper and the inner data is flattened into a plain
 * BaseResponse, otherwise handleNormalResponse parses directly. Both parsers share one shape: an
 * empty body keeps only the transport code and message, a parsed body gets the transport code,
 * eagle id, message and raw bytes, and on success its data is re-serialized and parsed into the
 * caller's resultClazz. Any exception while parsing yields the fixed code JSON_PARSE_EXCEPTION,
 * and a null response yields only the message "mtop return null.".
 */
package com.zalnotra.lmsandroid.networkv2.mtop.core;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.zalnotra.lmsandroid.networkv2.mtop.response.BaseResponse;
import com.zalnotra.lmsandroid.survey.network.mtop.response.TempResultResponse;
import com.zalnotra.lmsandroid.networkv2.utils.EnvComponentUtils;
import com.zalnotra.lmsandroid.networkv2.utils.Logger;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.util.ErrorConstant;

public class MTopResponseHandler {
    private final static String TAG = "MTopResponseHandler.";

    private final static String PARAM_KEY_EAGLE_ID = "x-eagleeye-id";
    private final static String RESULT_FIELD = "\"result\"";

    /**
     * Returns the first value of the x-eagleeye-id header, or an empty string when there are no
     * headers or that key has no values; Map.get matches the key's exact case.
     */
    private static String fetchEagleId(MtopResponse response) {
        Map<String, List<String>> headersMap = response.getHeaderFields();
        if (headersMap != null) {
            List<String> list = headersMap.get(PARAM_KEY_EAGLE_ID);
            if (list != null && list.size() > 0) {
                return list.get(0);
            }
        }
        return "";
    }

    /**
     * A success code always becomes the literal "SUCCESS", whatever message the server sent; any
     * other code keeps the server's retMsg.
     */
    private static String getRetMsg(MtopResponse response) {
        return ErrorConstant.isSuccess(response.getRetCode()) ? "SUCCESS" : response.getRetMsg();
    }

    ////////////////////////////////////////////////////////  RESULT SECTION  ///////////////////////////////////////////////////////
    public static boolean hasResult(MtopResponse response) {
        // Decides the parse path. The body is decoded and parsed here and parsed again by the
        // chosen handler. For example, {"data":{"result":[]}} gives true, while
        // {"data":{"list":[]}} or a data value that is an array gives false.
        if (response == null) {
            return false;
        }
        if (response.getBytedata() == null ||
                response.getBytedata().length == 0) {
            return false;
        }

        try {
            String responseDataString = new String(response.getBytedata(), "utf-8");
            if (TextUtils.isEmpty(responseDataString)) {
                return false;
            }
            // Only a "result" key directly inside the top-level "data" object selects the result path.
            JSONObject body = JSON.parseObject(responseDataString);
            Object data = body == null ? null : body.get("data");
            if (data instanceof Map && ((Map<?, ?>) data).containsKey("result")) {
                return true;
            }
        } catch (UnsupportedEncodingException ignore) {
            ignore.printStackTrace();
        } catch (RuntimeException ignore) {
            // Bodies that are not a JSON object make fastjson throw, and they fall back to the
            // normal path rather than failing.
            return false;
        }

        return false;
    }

    public static <O> BaseResponse<O> handleResponse(MtopResponse response, Type resultClazz) {
        BaseResponse<O> baseResponse;
        if (hasResult(response)) {
            // copy takes the inner data out of the TempResultResponse wrapper and shares the
            // wrapper response's error object.
            BaseResponse<TempResultResponse<O>> tempResponse = handleResultResponse(response, resultClazz);
            baseResponse = new BaseResponse<>();
            baseResponse.copy(tempResponse);
            return baseResponse;
        } else {
            return handleNormalResponse(response, resultClazz);
        }
    }

    public static <O> BaseResponse<TempResultResponse<O>> handleResultResponse(MtopResponse response, Type resultClazz) {
        BaseResponse<TempResultResponse<O>> baseResponse = new BaseResponse<>();
        if (response != null) {
            // With no body the data stays null and the error carries only the transport code and
            // message.
            if (response.getBytedata() == null || response.getBytedata().length == 0) {
                baseResponse.getError().setRetCode(response.getRetCode());
                baseResponse.getError().setRetMsg(getRetMsg(response));
                return baseResponse;
            }
            TypeReference<BaseResponse<TempResultResponse<O>>> typeReference = new TypeReference<BaseResponse<TempResultResponse<O>>>() {
            };
            try {
                // O is an unresolved type variable in this TypeReference, so the parsed type names
                // no concrete class for the inner data; the success branch below converts it by
                // writing it back to JSON and parsing it into resultClazz.
                baseResponse = JSON.parseObject(response.getBytedata(), typeReference.getType());
                // The transport code is stamped before isSuccess is read, replacing any code
                // parsed from the body.
                baseResponse.getError().setRetCode(response.getRetCode());
                baseResponse.setEagleId(fetchEagleId(response));
                Logger.d(EnvComponentUtils.TAG, "isSuccess:" + baseResponse.isSuccess());
                if (baseResponse.isSuccess()) {
                    // If the body had no data wrapper, getData() is null, and the exception it
                    // raises is reported below as JSON_PARSE_EXCEPTION.
                    if (baseResponse.getData().getData() != null && resultClazz != null) {
                        O dataResult = JSON.parseObject(JSON.toJSONString(baseResponse.getData().getData()), resultClazz);
                        baseResponse.getData().setData(dataResult);
                    }
                }
            } catch (Exception e) {
                // 因为真正的非baseresponse,到这里baseresponse已经为空了，需要做检测
                if (baseResponse == null) baseResponse = new BaseResponse<>();

                Logger.e(EnvComponentUtils.TAG, "parse json error.", e);
                // On this path neither the transport message nor the raw bytes are attached;
                // callers see only the fixed code and message.
                baseResponse.getError().setRetCode("JSON_PARSE_EXCEPTION");
                baseResponse.getError().setRetMsg("please try again later the service is error");
                return baseResponse;
            }
            // getRetMsg overrides any message parsed from the body, and the untouched raw bytes
            // are kept for callers that need to parse them again.
            baseResponse.getError().setRetMsg(getRetMsg(response));
            baseResponse.setResponseBytes(response.getBytedata());
        } else {
            // The retCode stays at whatever a new MTopError holds.
            baseResponse.getError().setRetMsg("mtop return null.");
        }
        return baseResponse;
    }
    ////////////////////////////////////////////////////////////  NORMAL  ////////////////////////////////////////////////////////////

    public static <O> BaseResponse<O> handleNormalResponse(MtopResponse response, Type resultClazz) {
        // Follows the same steps as handleResultResponse but parses the data field directly as O,
        // with no result wrapper.
        BaseResponse<O> baseResponse = new BaseResponse<>();
        if (response != null) {
            if (response.getBytedata() == null ||
                    response.getBytedata().length == 0) {
                baseResponse.getError().setRetCode(response.getRetCode());
                baseResponse.getError().setRetMsg(getRetMsg(response));
            } else {
                TypeReference<BaseResponse<O>> typeReference = new TypeReference<BaseResponse<O>>() {
                };
                try {
                    byte[] result = response.getBytedata();

                    baseResponse = JSON.parseObject(result, typeReference.getType());
                    baseResponse.setEagleId(fetchEagleId(response));
                    baseResponse.getError().setRetCode(response.getRetCode());
                    // Only this path records the header map; handleResultResponse never sets it,
                    // so responses from the result branch of handleResponse carry a null header
                    // map.
                    baseResponse.setHeaderMap(response.getHeaderFields());
                    Logger.d(EnvComponentUtils.TAG, "isSuccess:" + baseResponse.isSuccess());
                    if (baseResponse.isSuccess()) {
                        if (baseResponse.getData() != null && resultClazz != null) {
                            // Converting through a JSON string turns whatever fastjson produced
                            // for the erased O into an instance of resultClazz.
                            O dataResult = JSON.parseObject(JSON.toJSONString(baseResponse.getData()), resultClazz);
                            baseResponse.setData(dataResult);
                        }
                    }
                } catch (Exception e) {
                    // 因为真正的非baseresponse,到这里baseresponse已经为空了，需要做检测
                    if (baseResponse == null) baseResponse = new BaseResponse<>();

                    Logger.e(EnvComponentUtils.TAG, "parse json error.", e);
                    baseResponse.getError().setRetCode("JSON_PARSE_EXCEPTION");
                    baseResponse.getError().setRetMsg("please try again later the service is error");
                    return baseResponse;
                }
                baseResponse.getError().setRetMsg(getRetMsg(response));
                baseResponse.setResponseBytes(response.getBytedata());
            }
        } else {
            baseResponse.getError().setRetMsg("mtop return null.");
        }
        return baseResponse;
    }

}
