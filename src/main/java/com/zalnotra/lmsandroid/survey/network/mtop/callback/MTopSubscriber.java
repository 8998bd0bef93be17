/*
 * Adapts a Reactive Streams Subscriber onto an MCallback: each item goes to onSuccess and every
 * error reaches onFailure as an MTopError; all items are requested on subscribe and completion is ignored.
 */
package com.zalnotra.lmsandroid.survey.network.mtop.callback;

import com.zalnotra.lmsandroid.survey.network.mtop.common.MTopError;
import com.zalnotra.lmsandroid.survey.network.mtop.retrofit.MCallback;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 *
 * wrapper of Subscriber and MCallback
 */
public class MTopSubscriber<T> implements Subscriber<T> {

   private MCallback callback;

   public MTopSubscriber(MCallback<T> callback) {
       this.callback = callback;
   }

    @Override
    public void onSubscribe(Subscription s) {
        s.request(Long.MAX_VALUE);
    }

    @Override
    public void onNext(T t) {
       callback.onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
       // Errors that are not already MTopError are wrapped with the NETWORK_SDK_ERROR code and the
       // throwable's message, so the callback always receives an MTopError.
       if (e instanceof MTopError){
           callback.onFailure((MTopError) e);
       } else {
           MTopError mTopError = new MTopError();
           mTopError.setRetCode(MTopError.NETWORK_SDK_ERROR);
           mTopError.setRetMsg(e.getMessage());
           callback.onFailure(mTopError);
       }
    }

    @Override
    public void onComplete() {

    }
}
