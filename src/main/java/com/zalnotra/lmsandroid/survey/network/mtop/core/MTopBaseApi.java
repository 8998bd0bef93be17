/*
 * Base for concrete API calls: subclasses supply the MTopApiRequest and the query map, and
 * request() assembles them with default CommonParams. Each execute call builds a fresh request, so
 * getApiRequest returns only the most recent one, or null before any call. toObservable wraps the
 * asynchronous execute in an RxJava Observable that forwards next, error and complete to its
 * emitter.
 */
package com.zalnotra.lmsandroid.survey.network.mtop.core;

import com.zalnotra.lmsandroid.survey.network.mtop.common.CommonParams;
import com.zalnotra.lmsandroid.survey.network.mtop.response.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Map;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 *
 *
 * the base class of API.
 */

public abstract class MTopBaseApi {

    private static final String TAG = "MTopBaseApi";
    private MTopApiRequest mApiRequest;


    public MTopBaseApi() {
    }

    public abstract Map<String, Object> buildQueryParams();

    public CommonParams buildCommonPrams() {
        CommonParams commonPrams = new CommonParams();
        // Defaults to three retries, which MTopApiClient applies since the value is positive; both
        // timeouts stay at -1 and are left unset.
        commonPrams.setRetryTimes(3);
        return commonPrams;

    }

    public <T> void execute(Subscriber<T> subscriber){
        request().asyncRequest(subscriber);
    }

    public <O> BaseResponse<O> execute(ErrorHandler errorHandler){
        return request().syncRequest(errorHandler);
    }

    public MTopApiRequest getApiRequest() {
        return mApiRequest;
    }

    public MTopApiRequest request() {
        // onCreateApiRequest is called on every request, and the query map is merged into whatever
        // the returned request already holds, so reusing one request object accumulates parameters
        // across calls.
        mApiRequest = onCreateApiRequest();
        mApiRequest.setQueryParams(buildQueryParams());
        mApiRequest.setCommonPrams(buildCommonPrams());

        return mApiRequest;
    }

    public abstract MTopApiRequest onCreateApiRequest();

    public <O> Observable toObservable(final MTopBaseApi api) {
        return Observable.create(new ObservableOnSubscribe<O>() {
            @Override
            public void subscribe(final ObservableEmitter<O> emitter) throws Exception {
                // Nothing runs until the Observable is subscribed, and each subscription starts a
                // new asynchronous call through execute(Subscriber).
                api.execute(new Subscriber<O>() {
                        @Override
                        public void onSubscribe(Subscription s) {

                        }

                        @Override
                        public void onNext(O o) {
                            if (emitter != null) {
                                emitter.onNext(o);
                            }

                        }

                        @Override
                        public void onError(Throwable t) {
                            if (emitter != null) {
                                emitter.onError(t);
                            }

                        }

                        @Override
                        public void onComplete() {
                            if (emitter != null) {
                                emitter.onComplete();
                            }

                        }
                    });
            }
        });
    }

    public Observable toObservable() {
        return toObservable(this);
    }
}
