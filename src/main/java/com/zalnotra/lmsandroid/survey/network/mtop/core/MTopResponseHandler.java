/*
 * Turns a raw MTOP response into a BaseResponse that carries the typed payload plus the error
 * code, message, API name, version, stats and trace id. handleResponse picks a path by reading
 * the body: one whose data object has a result key is parsed through the TempResultResponse wrapper
 * and then flattened into a plain BaseResponse, and any other body is parsed directly. Both
 * parsers keep the same order: parse, set MTOP's retCode, convert the payload to the caller's
 * type, then fill the remaining error fields. A parse failure returns early with the error fields
 * filled but no payload.
 */
package com.zalnotra.lmsandroid.survey.network.mtop.core;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.zalnotra.lmsandroid.survey.network.mtop.response.BaseResponse;
import com.zalnotra.lmsandroid.survey.network.mtop.response.TempResultResponse;
import com.zalnotra.lmsandroid.survey.network.utils.EnvComponentUtils;
import com.zalnotra.lmsandroid.networkv2.utils.Logger;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.util.ErrorConstant;

public class MTopResponseHandler {

    private static final String TAG = "MTopResponseHandler.";
    /**
     * Searched for with its quotes, so a key such as "resultCount" does not match, because the
     * closing quote must follow the t.
     */
    private static final String RESULT_FIELD = "\"result\"";

    public static <O> BaseResponse<O> handleNormalResponse(MtopResponse response, Type dataType) {
        BaseResponse<O> baseResponse = new BaseResponse<O>();
        // No response at all: only the message is set on the error.
        if (response == null) {
            baseResponse.getError().setRetMsg("mtop return null.");
            return baseResponse;
        }
        // Empty body: there is nothing to parse, so MTOP's own code and message are reported.
        if (response.getBytedata() == null || response.getBytedata().length == 0) {
            baseResponse.getError().setRetCode(response.getRetCode());
            baseResponse.getError().setRetMsg(getRetMsg(response));
            return baseResponse;
        }
        // O is a type variable here, so this reference cannot name the caller's class; fastjson
        // fills data with its generic JSON structure, which is converted below.
        TypeReference<BaseResponse<O>> returnType = new TypeReference<BaseResponse<O>>() {};
        try {
            byte[] responseData = response.getBytedata();
            baseResponse = JSON.parseObject(responseData, returnType.getType());
            baseResponse.setEagleId(fetchEagleId(response));
            // Must come before the isSuccess check below, because that check reads the error's
            // code.
            baseResponse.getError().setRetCode(response.getRetCode());
            baseResponse.setHeaderMap(response.getHeaderFields());

            Logger.d(EnvComponentUtils.TAG,"isSuccess:"+baseResponse.isSuccess());
            if(baseResponse.isSuccess() && baseResponse.getData()!=null && dataType!=null){
                // A round trip through JSON text turns the generic structure into dataType; with a
                // null dataType the data stays in generic form.
                O data = JSON.parseObject(JSON.toJSONString(baseResponse.getData()), dataType);
                baseResponse.setData(data);
            }
        } catch (Exception e) {
            // parseObject can return null, for example for a body of literal null. The next call
            // then throws, and a fresh response is built here.
            if (baseResponse == null) {
                baseResponse = new BaseResponse<O>();
            }
            Logger.e(EnvComponentUtils.TAG,"parse json error.",e);
            baseResponse.getError().setRetCode(response.getRetCode());
            baseResponse.getError().setRetMsg(getRetMsg(response));
            baseResponse.getError().setApi(response.getApi());
            baseResponse.getError().setApiVersion(response.getV());
            baseResponse.getError().setMtopStat(response.getMtopStat());
            return baseResponse;
        }
        // Overwrites any message parsed from the body: SUCCESS when MTOP's code is a success code,
        // otherwise MTOP's retMsg.
        baseResponse.getError().setRetMsg(getRetMsg(response));
        baseResponse.setResponseBytes(response.getBytedata());
        baseResponse.getError().setApi(response.getApi());
        baseResponse.getError().setApiVersion(response.getV());
        baseResponse.getError().setMtopStat(response.getMtopStat());

        return baseResponse;
    }

    public static <O> BaseResponse<O> handleResponse(MtopResponse response,Type dataType){
        if(hasResult(response)){
            // Parses with the wrapper, then copy lifts data.result up to data so callers see the
            // same shape as on the normal path.
            BaseResponse<TempResultResponse<O>> tempResultBaseResponse = handleResultResponse(response,dataType);
            BaseResponse<O> baseResponse = new BaseResponse<>();
            baseResponse.copy(tempResultBaseResponse);
            return baseResponse;
        }else {
            return handleNormalResponse(response,dataType);
        }
    }

    /**
     * Same flow as handleNormalResponse, except that the body's data is a TempResultResponse whose
     * result holds the payload, and the header map is not recorded.
     */
    public static <O> BaseResponse<TempResultResponse<O>> handleResultResponse(MtopResponse response, Type dataType) {
        BaseResponse<TempResultResponse<O>> baseResponse = new BaseResponse<>();
        if (response == null) {
            baseResponse.getError().setRetMsg("mtop return null.");
            return baseResponse;
        }
        if (response.getBytedata() == null || response.getBytedata().length == 0) {
            baseResponse.getError().setRetCode(response.getRetCode());
            baseResponse.getError().setRetMsg(getRetMsg(response));
            return baseResponse;
        }
        TypeReference<BaseResponse<TempResultResponse<O>>> returnType = new TypeReference<BaseResponse<TempResultResponse<O>>>() {
        };
        try {
            baseResponse = JSON.parseObject(response.getBytedata(), returnType.getType());
            baseResponse.getError().setRetCode(response.getRetCode());
            baseResponse.setEagleId(fetchEagleId(response));
            Logger.d(EnvComponentUtils.TAG,"isSuccess:"+baseResponse.isSuccess());
            if(baseResponse.isSuccess() && ((TempResultResponse)baseResponse.getData()).getData()!= null && dataType!=null){
                O data = JSON.parseObject(JSON.toJSONString(((TempResultResponse)baseResponse.getData()).getData()),dataType);
                ((TempResultResponse)baseResponse.getData()).setData(data);
            }
        } catch (Exception e) {
            if (baseResponse == null) {
                baseResponse = new BaseResponse<>();
            }
            Logger.e(EnvComponentUtils.TAG,"parse json error.",e);
            baseResponse.getError().setRetCode(response.getRetCode());
            baseResponse.getError().setRetMsg(getRetMsg(response));
            baseResponse.getError().setApi(response.getApi());
            baseResponse.getError().setApiVersion(response.getV());
            baseResponse.getError().setMtopStat(response.getMtopStat());
            return baseResponse;
        }
        baseResponse.getError().setRetMsg(getRetMsg(response));
        baseResponse.setResponseBytes(response.getBytedata());
        baseResponse.getError().setApi(response.getApi());
        baseResponse.getError().setApiVersion(response.getV());
        baseResponse.getError().setMtopStat(response.getMtopStat());

        return baseResponse;
    }

    /**
     * Returns the first value of the x-eagleeye-id header, or an empty string when the headers or
     * that header are missing.
     */
    private static String fetchEagleId(MtopResponse response) {
        Map<String,List<String>> headerFiles = response.getHeaderFields();
        if (headerFiles != null) {
            List<String> eagleIdList = headerFiles.get(PARAM_KEY_EAGLE_ID);
            if (eagleIdList != null && eagleIdList.size() > 0) {
                return eagleIdList.get(0);
            }
        }
        return "";
    }

    /**
     * Decodes the body as UTF-8 and checks whether its data object has a result key, e.g.
     * {"data":{"result":1}} gives true; an empty, missing or unparsable body gives false.
     */
    public static boolean hasResult(MtopResponse response){
        byte[] bytedata = response.getBytedata();
        if(bytedata != null && bytedata.length != 0) {
            try {
                String ret = new String(response.getBytedata(), "utf-8");
                if(!TextUtils.isEmpty(ret)){
                    int index = ret.indexOf(RESULT_FIELD);
                    if(index>=0){
                        Object body = JSON.parse(ret);
                        if(body instanceof JSONObject){
                            Object data = ((JSONObject) body).get("data");
                            return data instanceof JSONObject && ((JSONObject) data).containsKey("result");
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    private static final String PARAM_KEY_EAGLE_ID = "x-eagleeye-id";


    private static String getRetMsg(MtopResponse mtopResponse) {
        if (ErrorConstant.isSuccess(mtopResponse.getRetCode())){
            return "SUCCESS";
        }
        return mtopResponse.getRetMsg();
    }

}
