/*
 * Adapts a Reactive Streams subscriber onto an MCallback: each item becomes onSuccess and each
 * error becomes onFailure with an MTopError.
 */
package com.zalnotra.lmsandroid.networkv2.mtop.callback;

import com.zalnotra.lmsandroid.networkv2.mtop.common.MTopError;
import com.zalnotra.lmsandroid.networkv2.mtop.retrofit.MCallback;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class MTopSubscriber<T> implements Subscriber<T> {
  private MCallback callback;

  public MTopSubscriber(MCallback<T> callback) {
    this.callback = callback;
  }

  @Override
  public void onComplete() {

  }

  @Override
  public void onError(Throwable t) {
    // An MTopError is passed on as it is. Any other throwable is wrapped with the
    // NETWORK_SDK_ERROR code and the throwable's own message, so the callback always receives an
    // MTopError.
    if (t instanceof MTopError) {
      callback.onFailure((MTopError) t);
    } else {
      MTopError error = new MTopError();
      error.setRetCode(MTopError.NETWORK_SDK_ERROR);
      error.setRetMsg(t.getMessage());

      callback.onFailure(error);
    }
  }

  @Override
  public void onNext(T t) {
    callback.onSuccess(t);
  }

  @Override
  public void onSubscribe(Subscription s) {
    // Asks for unbounded demand at once, so the publisher may emit without any further requests.
    s.request(Long.MAX_VALUE);
  }
}
