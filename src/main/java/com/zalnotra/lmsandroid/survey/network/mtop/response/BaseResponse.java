/*
 * Typed MTOP response model. The payload sits under the JSON data key, and an always-initialised
 * MTopError carries the code, message and request metadata; the error's state also decides
 * isSuccess. copy flattens a result-wrapped response into this plain form.
 */
package com.zalnotra.lmsandroid.survey.network.mtop.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.zalnotra.lmsandroid.survey.network.mtop.common.MTopError;

import java.util.List;
import java.util.Map;

import mtopsdk.mtop.domain.BaseOutDo;

public class BaseResponse<R> extends BaseOutDo{
	@JSONField(name = "data")
	private R mData;
	private byte[] responseBytes;
	/**
	 * Created eagerly, so getError never returns null unless setError(null) is called; the parsers
	 * write into it right after construction.
	 */
	private MTopError mError = new MTopError();
	private String mEagleId;
	private Map<String,List<String>> mHeadersMap;

	public static BaseResponse buildBaseResponse(String code, String msg) {
		BaseResponse baseResponse = new BaseResponse();
		baseResponse.getError().setRetMsg(msg);
		baseResponse.getError().setRetCode(code);
		return baseResponse;
	}

	/**
	 * Shares the source's error object, byte array and header map by reference rather than copying
	 * them.
	 */
	public <O> void copy(BaseResponse<TempResultResponse<R>> tempResultBaseResponse){
		this.setData(tempResultBaseResponse.getData() != null ? tempResultBaseResponse.getData().getData() : null);
		this.setError(tempResultBaseResponse.getError());
		this.setApi(tempResultBaseResponse.getApi());
		this.setResponseBytes(tempResultBaseResponse.getResponseBytes());
		this.setRet(tempResultBaseResponse.getRet());
		this.setV(tempResultBaseResponse.getV());
		this.setEagleId(tempResultBaseResponse.getEagleId());
		this.setHeaderMap(tempResultBaseResponse.getHeaderMap());
	}

	@Override
	public R getData() {
		return mData;
	}

	public void setData(R data) {
		mData = data;
	}

	public String getErrorCode() {
		return mError.getRetCode();
	}

	public MTopError getError() {
		return mError;
	}

	public void setError(MTopError error) {
		this.mError = error;
	}

	/**
	 * Joins each ret line with a trailing newline, e.g. ["A","B"] becomes A, newline, B, newline;
	 * a null or empty ret gives an empty string.
	 */
	public String getRetMessage() {
		String[] rets = getRet();
		if (rets != null && rets.length > 0) {
			StringBuffer sb = new StringBuffer();
			for (String line : rets) {
				sb.append(line + '\n');
			}
			return sb.toString();
		} else {
			return "";
		}
	}

	/**
	 * Delegates entirely to the error object, so its code must be set before this is asked.
	 */
	public boolean isSuccess() {
		return mError.isSuccess();
	}

	public byte[] getResponseBytes() {
		return responseBytes;
	}

	public void setResponseBytes(byte[] responseBytes) {
		this.responseBytes = responseBytes;
	}

	public String getEagleId() {
		return mEagleId;
	}

	public void setEagleId(String eagleId) {
		mEagleId = eagleId;
	}

	public Map<String, List<String>> getHeaderMap() {
		return mHeadersMap;
	}

	public void setHeaderMap(Map<String, List<String>> headerMap) {
		this.mHeadersMap = headerMap;
	}
}
