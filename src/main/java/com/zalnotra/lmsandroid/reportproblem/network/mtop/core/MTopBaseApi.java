/*
 * Template for one concrete API: a subclass supplies the MTopApiRequest and its query map, and
 * this class adds CommonParams. It then sends the request asynchronously, synchronously or as an
 * Observable. Every send goes through request(), which builds a brand-new request, so each call is
 * independent.
 */
package com.zalnotra.lmsandroid.reportproblem.network.mtop.core;

import com.zalnotra.lmsandroid.reportproblem.network.mtop.common.CommonParams;
import com.zalnotra.lmsandroid.reportproblem.network.mtop.response.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public abstract class MTopBaseApi {

    private final static String TAG = "MTopBaseApi";
    private MTopApiRequest mApiRequest;

    /**
     * Default settings ask for three retries; subclasses can override this to change them.
     */
    public CommonParams buildCommonPrams() {
        CommonParams commonParams = new CommonParams();
        commonParams.setRetryTimes(3);
        return commonParams;
    }

    public abstract Map<String, Object> buildQueryParams();

    public <T> void execute(Subscriber<T> subscriber) {
        request().asyncRequest(subscriber);
    }

    public MTopApiRequest getApiRequest() {
        return mApiRequest;
    }

    /**
     * Order matters: the subclass request is created first, then its queries and common params are
     * set onto it. The field is replaced on each call, so getApiRequest returns null until the
     * first send.
     */
    public MTopApiRequest request() {
        mApiRequest = onCreateApiRequest();
        mApiRequest.setQueryParams(buildQueryParams());
        mApiRequest.setCommonPrams(buildCommonPrams());
        return mApiRequest;
    }

    public abstract MTopApiRequest onCreateApiRequest();

    public Observable toObservable() {
        return toObservable(this);
    }

    public <T> BaseResponse<T> execute(ErrorHandler errorHandler) {
        return request().syncRequest(errorHandler);
    }

    public <O> Observable toObservable(MTopBaseApi mTopBaseApi) {
        // Each subscription to the returned Observable starts a new request; on success
        // MTopCallback emits one item and completes.
        Observable<O> observable = Observable.create(subscriber -> {
            mTopBaseApi.execute(new Subscriber<O>() {
                @Override
                public void onComplete() {
                    if (subscriber != null) {
                        subscriber.onComplete();
                    }
                }

                @Override
                public void onError(Throwable t) {
                    if (subscriber != null) {
                        subscriber.onError(t);
                    }
                }

                @Override
                public void onNext(O o) {
                    if (subscriber != null) {
                        subscriber.onNext((O) o);
                    }
                }

                @Override
                public void onSubscribe(Subscription s) {
                    // do nothing
                }
            });
        });
        return observable;
    }
}
