/*
 * Base for concrete MTop APIs: a subclass supplies the request object and its query map, and this
 * class adds default CommonParams. The assembled request can run asynchronously with a Subscriber,
 * synchronously with an ErrorHandler, or as an Observable. Each run calls request() again, so
 * every call builds a new MTopApiRequest.
 */
package com.zalnotra.lmsandroid.networkv2.mtop.core;

import com.zalnotra.lmsandroid.networkv2.mtop.common.CommonParams;
import com.zalnotra.lmsandroid.networkv2.mtop.response.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public abstract class MTopBaseApi {
  private static final String TAG = "MTopBaseApi";
  private MTopApiRequest mApiRequest;

  public MTopBaseApi() {
  }

  public CommonParams buildCommonPrams() {
    CommonParams commonPrams = new CommonParams();
    // Defaults to three retries; a subclass can override this method to change that or to set
    // timeouts.
    commonPrams.setRetryTimes(3);
    return commonPrams;
  }

  /**
   * @return 请求参数
   */
  public abstract Map<String, Object> buildQueryParams();

  /**
   * @return 返回不同的query Api
   */
  public abstract MTopApiRequest onCreateApiRequest();

  public <O> void execute(Subscriber<O> subscriber) {
    MTopApiRequest request = request();
    request.asyncRequest(subscriber);
  }

  public MTopApiRequest getApiRequest() {
    return mApiRequest;
  }

  public MTopApiRequest request() {
    // The fresh request from onCreateApiRequest gets its queries first and then CommonParams,
    // replacing any CommonParams the subclass set on it. getApiRequest returns this latest
    // request, or null before the first call.
    mApiRequest = onCreateApiRequest();
    //set params
    mApiRequest.setQueryParams(buildQueryParams());
    //set commonParams
    mApiRequest.setCommonPrams(buildCommonPrams());
    return mApiRequest;
  }

  public Observable toObservable() {
    return toObservable(MTopBaseApi.this);
  }

  public <T> BaseResponse<T> execute(ErrorHandler errorHandler) {
    MTopApiRequest request = request();
    return request.syncRequest(errorHandler);
  }

  public <O> Observable toObservable(MTopBaseApi mTopBaseApi) {
    // Each subscription to the returned Observable runs execute once. That starts a new
    // asynchronous request and forwards its result, error or completion to the emitter.
    return Observable.create(subscriber -> {
      mTopBaseApi.execute(new Subscriber<O>() {
        @Override
        public void onSubscribe(Subscription s) {
        }

        @Override
        public void onNext(O t) {
          if (subscriber != null) {
            subscriber.onNext(t);
          }
        }

        @Override
        public void onError(Throwable t) {
          if (subscriber != null) {
            subscriber.onError(t);
          }
        }

        @Override
        public void onComplete() {
          if (subscriber != null) {
            subscriber.onComplete();
          }
        }
      });
    });

  }
}
