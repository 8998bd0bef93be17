/*
 * Adapts a Reactive Streams Subscriber onto an MCallback: each item goes to onSuccess, and every
 * error reaches onFailure as an MTopError.
 */
package com.zalnotra.lmsandroid.reportproblem.network.mtop.callback;

import com.zalnotra.lmsandroid.reportproblem.network.mtop.common.MTopError;
import com.zalnotra.lmsandroid.reportproblem.network.mtop.retrofit.MCallback;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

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
    public void onNext(T result) {
        callback.onSuccess(result);
    }

    @Override
    public void onError(Throwable t) {
        // An error that is already an MTopError passes through unchanged. Anything else is wrapped
        // with code NETWORK_SDK_ERROR and the throwable's message, so the callback always receives
        // an MTopError.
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
    public void onComplete() {

    }
}
