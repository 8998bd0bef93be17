/*
 * Wrapper for bodies whose data object nests the payload under a result key, read through getData.
 */
package com.zalnotra.lmsandroid.survey.network.mtop.response;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class TempResultResponse<R> implements Serializable {
	@JSONField(name = "result")
	private R mData;

	public R getData() {
		return mData;
	}

	@JSONField(name = "result")
	public void setData(R data) {
		mData = data;
	}
}
