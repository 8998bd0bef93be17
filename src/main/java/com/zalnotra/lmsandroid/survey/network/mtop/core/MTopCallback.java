/*
 * Bridges MTOP's listener callbacks to a Reactive Streams subscriber. Success, business error and
 * system error all go through one handler, which parses the raw MtopResponse with
 * MTopResponseHandler against the requested return type. A success with a non-null payload is
 * emitted once and the stream is completed. Anything else, including a success with no data,
 * becomes a single onError after the unauthorized-response hook has seen it.
 */
package com.zalnotra.lmsandroid.survey.network.mtop.core;

import com.zalnotra.lmsandroid.survey.network.auth.AuthCertifiedManager;
import com.zalnotra.lmsandroid.survey.network.mtop.common.MTopError;
import com.zalnotra.lmsandroid.survey.network.mtop.response.BaseResponse;
import com.zalnotra.lmsandroid.survey.network.utils.EnvComponentUtils;
import com.zalnotra.lmsandroid.networkv2.utils.Logger;
import com.taobao.tao.remotebusiness.IRemoteBaseListener;

import java.lang.reflect.Type;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MtopResponse;

import org.reactivestreams.Subscriber;

public class MTopCallback<T> implements IRemoteBaseListener{
	private static final String TAG = "MTopCallback";
	private Subscriber mSubscriber;
	/**
	 * Target type for the payload, passed to MTopResponseHandler so the data is converted to it
	 * before it reaches the subscriber.
	 */
	private Type returnType;

	public MTopCallback(Subscriber mSubscriber, Type returnType) {
		this.mSubscriber = mSubscriber;
		this.returnType = returnType;
	}

	private void handleMTopResponse(MtopResponse response) {
		try {
			BaseResponse<T> baseResponse = MTopResponseHandler.handleResponse(response,returnType);
			Logger.i(EnvComponentUtils.TAG,"RetCode:"+baseResponse.getErrorCode());
			Logger.i(EnvComponentUtils.TAG,"RetMsg:"+baseResponse.getRetMessage());
			if (baseResponse.isSuccess() && baseResponse.getData() != null) {
				Logger.i(EnvComponentUtils.TAG,
						String.format("api:%s,MTopAsyncCallback:%s, eagle id:%s", response.getApi(),
								baseResponse.getData(), baseResponse.getEagleId()));
				mSubscriber.onNext(baseResponse.getData());
				mSubscriber.onComplete();
			} else {
				Logger.e(EnvComponentUtils.TAG,
						String.format("api:%s, MTopAsyncError:%s, eagle id:%s", response.getApi(),
								baseResponse.getRetMessage(), baseResponse.getEagleId()));
				// Runs before onError so the auth manager can react to the failed response before
				// the subscriber is told.
				AuthCertifiedManager.getInstance().processUnauthorizedResponse(baseResponse);
				mSubscriber.onError(baseResponse.getError());
			}
		} catch (Exception e) {
			// Parsing threw, so a fresh error is built here: the code comes from MTOP and the
			// message comes from the exception.
			MTopError mTopError = new MTopError();
			mTopError.setRetCode(response.getRetCode());
			mTopError.setRetMsg(e.getMessage());
			mSubscriber.onError(mTopError);
		}
	}

	@Override
	public void onSuccess(int i, MtopResponse mtopResponse, BaseOutDo baseOutDo, Object o) {
		handleMTopResponse(mtopResponse);
	}

	@Override
	public void onError(int i, MtopResponse mtopResponse, Object o) {
		handleMTopResponse(mtopResponse);
	}
	@Override
	public void onSystemError(int i, MtopResponse mtopResponse, Object o) {
		handleMTopResponse(mtopResponse);
	}
}
