/*
 * Generic response envelope built on mtopsdk's BaseOutDo. fastjson fills the JSON data field and
 * the inherited api, ret and v values, and MTopResponseHandler then adds the error code and
 * message, eagle id, headers and raw bytes. Success is decided by the MTopError, and copy flattens
 * a TempResultResponse-wrapped response into this plain form.
 */
package com.zalnotra.lmsandroid.networkv2.mtop.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.zalnotra.lmsandroid.networkv2.mtop.common.MTopError;
import com.zalnotra.lmsandroid.survey.network.mtop.response.TempResultResponse;

import java.util.List;
import java.util.Map;

import mtopsdk.mtop.domain.BaseOutDo;

public class BaseResponse<R> extends BaseOutDo {
    /**
     * Created eagerly so handlers can call getError() right after construction; isSuccess and
     * getErrorCode dereference it, so it must stay non-null.
     */
    private MTopError mError = new MTopError();

    public MTopError getError() {
        return mError;
    }

    public void setError(MTopError mError) {
        this.mError = mError;
    }

    public boolean isSuccess() {
        return mError.isSuccess();
    }

    /**
     * Appends a newline after every ret entry, so ["A","B"] gives "A\nB\n"; a null or empty array
     * gives "".
     */
    public String getRetMessage() {
        String[] ret = getRet();
        if (ret != null && ret.length > 0) {
            StringBuffer sb = new StringBuffer();
            for (String s : ret) {
                sb.append(s + "\n");
            }
            return sb.toString();
        }
        return "";
    }

    public String getErrorCode() {
        return mError.getRetCode();

    }

    /**
     * Builds a raw-typed error response locally, with no network response behind it, so data,
     * bytes and headers stay null.
     */
    public static BaseResponse buildBaseResponse(String tlgCode, String responseMessage) {

        BaseResponse baseResponse = new BaseResponse();
        baseResponse.getError().setRetMsg(responseMessage);
        baseResponse.getError().setRetCode(tlgCode);
        return baseResponse;
    }

    private String mEagleId;

    public String getEagleId() {
        return mEagleId;
    }

    public void setEagleId(String eagleId) {
        mEagleId = eagleId;
    }

    private Map<String, List<String>> mHeadersMap;

    public Map<String, List<String>> getHeaderMap() {
        return mHeadersMap;
    }

    public void setHeaderMap(Map<String, List<String>> headersMap) {
        mHeadersMap = headersMap;
    }

    @JSONField(name = "data")
    private R mData;

    public R getData() {
        return mData;
    }

    public void setData(R data) {
        mData = data;
    }


    /////////////////////////////////////////////////////////  RESPONSE BYTES SECTION  ///////////////////////////////////////////////////////
    private byte[] responseBytes;

    public byte[] getResponseBytes() {
        return responseBytes;
    }

    public void setResponseBytes(byte[] responseBytes) {
        this.responseBytes = responseBytes;
    }


    /////////////////////////////////////////////////////////  RESULT SECTION  ///////////////////////////////////////////////////////

    public <O> void copy(BaseResponse<TempResultResponse<R>> response) {
        // The error object is shared by reference, not copied; when the wrapper is null the data
        // becomes null.
        this.setData(response.getData() != null ? response.getData().getData() : null);
        this.setError(response.getError());
        this.setApi(response.getApi());
        this.setResponseBytes(response.getResponseBytes());
        this.setRet(response.getRet());
        this.setV(response.getV());
        this.setEagleId(response.getEagleId());
        this.setHeaderMap(response.getHeaderMap());
    }

}
