/*
 * Carries one call's arguments and builds a fresh MTopBaseApi from them on every execute or
 * enqueue, so the same call object can be run again. execute runs synchronously with the error
 * handler and returns the parsed response. enqueue turns the API into an Observable and hands it
 * to the executor, with the callback wrapped in an MTopSubscriber.
 */
package com.zalnotra.lmsandroid.survey.network.mtop.retrofit;

import com.zalnotra.lmsandroid.survey.network.mtop.callback.MTopSubscriber;
import com.zalnotra.lmsandroid.survey.network.mtop.core.ErrorHandler;
import com.zalnotra.lmsandroid.survey.network.mtop.core.LazExecutor;
import com.zalnotra.lmsandroid.survey.network.mtop.core.MTopBaseApi;
import com.zalnotra.lmsandroid.survey.network.mtop.response.BaseResponse;
import com.zalnotra.lmsandroid.survey.network.utils.EnvComponentUtils;
import com.zalnotra.lmsandroid.survey.network.utils.FASTJsonUtils;
import com.zalnotra.lmsandroid.networkv2.utils.Logger;

import io.reactivex.Observable;

public class MCallImpl<T> implements MCall<T> {

  private RequestFactory requestFactory;
  private ErrorHandler errorHandler;
  private Object[] args;
  /**
   * One executor per call object, created in the constructor.
   */
  private LazExecutor mLazExecutor;

  public MCallImpl(ErrorHandler errorhandler, RequestFactory requestFactory,
      Object[] args) {
    this.requestFactory = requestFactory;
    this.errorHandler = errorhandler;
    this.args = args;
    mLazExecutor = new LazExecutor();
    Logger.i(EnvComponentUtils.TAG,
        "apiName:" + requestFactory.apiName + ":" + requestFactory.apiVersion);
  }

  @Override
  public void enqueue(MCallback<T> callback) {
    MTopBaseApi mtopApi = requestFactory.create(args);
    Logger.i(EnvComponentUtils.TAG,
        "query:" + FASTJsonUtils.toJsonString(mtopApi.request().getQueries()));
    Observable<T> subject = mtopApi.toObservable();
    // The error handler is not passed on this path; only execute uses it.
    mLazExecutor.<T> execute(subject ,new MTopSubscriber<T>(callback));
  }

  @Override
  public BaseResponse<T> execute() {
    MTopBaseApi mtopApi = requestFactory.create(args);
    Logger.i(EnvComponentUtils.TAG,
        "query:" + FASTJsonUtils.toJsonString(mtopApi.request().getQueries()));
    return mtopApi.execute(errorHandler);
  }
}
