/*
 * A deferred request for one service-method invocation that can run either asynchronously or
 * synchronously. Both paths build a fresh MTopBaseApi from the stored arguments through the
 * RequestFactory and log its query map. enqueue turns the API into an Observable run by a
 * LazExecutor, which reports to the callback through an MTopSubscriber; execute blocks and returns
 * the BaseResponse.
 */
package com.zalnotra.lmsandroid.reportproblem.network.mtop.retrofit;

import com.zalnotra.lmsandroid.reportproblem.network.mtop.callback.MTopSubscriber;
import com.zalnotra.lmsandroid.reportproblem.network.mtop.core.ErrorHandler;
import com.zalnotra.lmsandroid.reportproblem.network.mtop.core.LazExecutor;
import com.zalnotra.lmsandroid.reportproblem.network.mtop.core.MTopBaseApi;
import com.zalnotra.lmsandroid.reportproblem.network.mtop.response.BaseResponse;
import com.zalnotra.lmsandroid.reportproblem.network.utils.EnvComponentUtils;
import com.zalnotra.lmsandroid.reportproblem.network.utils.FASTJsonUtils;
import com.zalnotra.lmsandroid.reportproblem.network.utils.Logger;

import io.reactivex.Observable;

public class MCallImpl<T> implements MCall<T> {

    private RequestFactory requestFactory;
    private ErrorHandler errorHandler;
    private Object[] args;
    private LazExecutor mLazExecutor;

    public MCallImpl(ErrorHandler errorHandler,RequestFactory requestFactory, Object[] arg){
        this.requestFactory = requestFactory;
        this.errorHandler = errorHandler;
        args = arg;
        // Each call owns its own executor instance.
        mLazExecutor = new LazExecutor();
        Logger.i(EnvComponentUtils.TAG,"apiName:" + requestFactory.apiName + ":" +requestFactory.apiVersion);
    }

    @Override
    public void enqueue(MCallback<T> callback) {
        // The API is rebuilt from the stored args on every run, so one call can be run more than
        // once and each run makes a new request.
        MTopBaseApi api = requestFactory.create(args);
        Logger.i(EnvComponentUtils.TAG,"query:" + FASTJsonUtils.toJsonString(api.request().getQueries()));
        Observable observables = api.toObservable();
        mLazExecutor.execute(observables,new MTopSubscriber<>(callback));
    }

    @Override
    public BaseResponse<T> execute(){
        MTopBaseApi api = requestFactory.create(args);
        Logger.i(EnvComponentUtils.TAG,"query:" + FASTJsonUtils.toJsonString(api.request().getQueries()));
        // The error handler is passed only on this synchronous path; enqueue does not hand it on.
        return api.execute(errorHandler);
    }
}
