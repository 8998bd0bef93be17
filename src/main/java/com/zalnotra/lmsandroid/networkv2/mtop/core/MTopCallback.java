/*
 * Receives every mtopsdk outcome of an asynchronous call and turns it into Reactive Streams
 * signals. All three listener methods share one handler, so the parsed BaseResponse decides the
 * outcome, not which listener method the SDK called. A usable result emits onNext followed by
 * onComplete; anything else emits onError.
 */
package com.zalnotra.lmsandroid.networkv2.mtop.core;

import com.zalnotra.lmsandroid.networkv2.auth.AuthCertifiedManager;
import com.zalnotra.lmsandroid.networkv2.mtop.common.MTopError;
import com.zalnotra.lmsandroid.networkv2.mtop.response.BaseResponse;
import com.zalnotra.lmsandroid.networkv2.utils.EnvComponentUtils;
import com.zalnotra.lmsandroid.networkv2.utils.Logger;
import com.taobao.tao.remotebusiness.IRemoteBaseListener;

import java.lang.reflect.Type;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MtopResponse;

import org.reactivestreams.Subscriber;

public class MTopCallback<T> implements IRemoteBaseListener {

  private Subscriber mSubscriber;
  private static final String TAG = "MTopCallback";
  private Type returnType;

  public MTopCallback(Subscriber subscriber, Type returnType) {
    mSubscriber = subscriber;
    this.returnType = returnType;
  }

  private void handleMTopResponse(MtopResponse mtopResponse) {
    try {
      // Parses with the returnType given at construction, the same Type that MTopApiRequest holds.
      BaseResponse baseResponse = MTopResponseHandler.handleResponse(mtopResponse, returnType);


      Logger.i(EnvComponentUtils.TAG, "RetCode:" + baseResponse.getErrorCode());
      Logger.i(EnvComponentUtils.TAG, "RetMsg:" + baseResponse.getRetMessage());


      // Both a success code and non-null data are required. A success response whose data is null
      // goes to the error branch.
      if (baseResponse.isSuccess() && baseResponse.getData() != null) {
        Logger.i(EnvComponentUtils.TAG,
                String.format("api:%s,MTopAsyncCallback:%s, eagle id:%s",
                mtopResponse.getApi(), baseResponse.getData(), baseResponse.getEagleId()));
        mSubscriber.onNext(baseResponse.getData());
        mSubscriber.onComplete();
      } else {
        Logger.e(EnvComponentUtils.TAG,
                        String.format("api:%s, MTopAsyncError:%s, eagle id:%s",
                        mtopResponse.getApi(), baseResponse.getRetMessage(), baseResponse.getEagleId()));
        // Failed responses reach AuthCertifiedManager before the subscriber sees the error.
        AuthCertifiedManager.getInstance().processUnauthorizedResponse(baseResponse);

        mSubscriber.onError(baseResponse.getError());
      }
    } catch (Exception e) {
      MTopError error = new MTopError();
      error.setRetCode(mtopResponse.getRetCode());
      error.setRetMsg(e.getMessage());

      mSubscriber.onError(error);
    }
  }

  /**
   * Handle the mtopsdk reported an error，处理mtopsdk的错误回调
   */
  @Override
  public void onError(int requestType, MtopResponse mtopResponse, Object reserved) {
    handleMTopResponse(mtopResponse);
  }

  @Override
  public void onSuccess(int requestType, MtopResponse mtopResponse, BaseOutDo oaOutDo, Object reserved) {
    handleMTopResponse(mtopResponse);
  }

  @Override
  public void onSystemError(int requestType, MtopResponse mtopResponse, Object reserved) {
    handleMTopResponse(mtopResponse);
  }
}
