/*
 * Receives the SDK's result for an asynchronous request and turns it into Reactive Streams signals
 * on one Subscriber. All three SDK callbacks lead to the same handling, so MTopResponseHandler
 * decides from the response whether a call counts as success, not from which callback fired.
 * Success emits the parsed data once and completes; any other outcome ends with a single onError.
 */
package com.zalnotra.lmsandroid.reportproblem.network.mtop.core;

import com.zalnotra.lmsandroid.reportproblem.network.auth.AuthCertifiedManager;
import com.zalnotra.lmsandroid.reportproblem.network.mtop.common.MTopError;
import com.zalnotra.lmsandroid.reportproblem.network.mtop.response.BaseResponse;
import com.zalnotra.lmsandroid.reportproblem.network.utils.EnvComponentUtils;
import com.zalnotra.lmsandroid.reportproblem.network.utils.Logger;
import com.taobao.tao.remotebusiness.IRemoteBaseListener;

import java.lang.reflect.Type;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MtopResponse;

import org.reactivestreams.Subscriber;

public class MTopCallback<T> implements IRemoteBaseListener {

    private Subscriber mSubscriber;
    private Type returnType;
    private static final String TAG = "MTopCallback";

    public MTopCallback(Subscriber subscriber, Type returnType) {
        this.mSubscriber = subscriber;
        this.returnType = returnType;
    }

    private void handleMTopResponse(MtopResponse response) {
        try {
            BaseResponse baseResponse = MTopResponseHandler.handleResponse(response, returnType);
            Logger.i(EnvComponentUtils.TAG, "RetCode:" + baseResponse.getErrorCode());
            Logger.i(EnvComponentUtils.TAG, "RetMsg:" + baseResponse.getRetMessage());
            // A successful response with null data is treated as a failure and goes to the error
            // branch.
            if (baseResponse.isSuccess() && baseResponse.getData() != null) {

                Logger.i(EnvComponentUtils.TAG, String.format("api:%s,MTopAsyncCallback:%s, eagle id:%s", response.getApi(), baseResponse.getData(), baseResponse.getEagleId()));
                mSubscriber.onNext(baseResponse.getData());
                mSubscriber.onComplete();
            } else {
                Logger.e(EnvComponentUtils.TAG, String.format("api:%s, MTopAsyncError:%s, eagle id:%s", response.getApi(), baseResponse.getRetMessage(), baseResponse.getEagleId()));
                // The unauthorized-response check runs before the subscriber sees the error.
                AuthCertifiedManager.getInstance().processUnauthorizedResponse(baseResponse);
                mSubscriber.onError(baseResponse.getError());
            }
        } catch (Exception exception) {
            // Any exception raised while parsing or delivering is converted into an MTopError
            // carrying the response's return code and the exception message.
            MTopError error = new MTopError();
            error.setRetCode(response.getRetCode());
            error.setRetMsg(exception.getMessage());
            mSubscriber.onError(error);
        }
    }

    @Override
    public void onError(int i, MtopResponse mtopResponse, Object o) {
        // onError and onSystemError take the same path as onSuccess; the int and Object arguments
        // are ignored.
        handleMTopResponse(mtopResponse);
    }

    @Override
    public void onSuccess(int i, MtopResponse mtopResponse, BaseOutDo baseOutDo, Object o) {
        handleMTopResponse(mtopResponse);
    }

    @Override
    public void onSystemError(int i, MtopResponse mtopResponse, Object o) {
        handleMTopResponse(mtopResponse);
    }
}
