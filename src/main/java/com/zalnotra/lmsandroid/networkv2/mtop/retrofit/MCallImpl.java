/*
 * Holds one set of proxy arguments and builds a fresh MTopBaseApi from them on every enqueue or
 * execute. enqueue hands the request's observable to this object's own LazExecutor, with an
 * MTopSubscriber wrapping the callback. execute runs the request on the calling thread and passes
 * the stored error handler to the API.
 */
package com.zalnotra.lmsandroid.networkv2.mtop.retrofit;

import com.zalnotra.lmsandroid.networkv2.mtop.callback.MTopSubscriber;
import com.zalnotra.lmsandroid.networkv2.mtop.core.ErrorHandler;
import com.zalnotra.lmsandroid.networkv2.mtop.core.LazExecutor;
import com.zalnotra.lmsandroid.networkv2.mtop.core.MTopBaseApi;
import com.zalnotra.lmsandroid.networkv2.mtop.response.BaseResponse;
import com.zalnotra.lmsandroid.networkv2.utils.EnvComponentUtils;
import com.zalnotra.lmsandroid.networkv2.utils.FASTJsonUtils;
import com.zalnotra.lmsandroid.networkv2.utils.Logger;

import io.reactivex.Observable;

public class MCallImpl<T> implements MCall<T> {

    private ErrorHandler errorHandler;
    private RequestFactory requestFactory;
    private Object[] args;
    private LazExecutor mLazExecutor;

    public MCallImpl(ErrorHandler errorHandler, RequestFactory requestFactory, Object[] args){
        this.requestFactory = requestFactory;
        this.errorHandler = errorHandler;
        this.args = args;
        // One executor per call object, created even when only execute is ever used.
        mLazExecutor = new LazExecutor();
        Logger.i(EnvComponentUtils.TAG, "apiName:" + requestFactory.apiName + ":" + requestFactory.apiVersion);
    }

    @Override
    public void enqueue(MCallback<T> callback) {
        MTopBaseApi mTopBaseApi = requestFactory.create(args);
        Logger.i(EnvComponentUtils.TAG, "query:" + FASTJsonUtils.toJsonString(mTopBaseApi.request().getQueries()));
        Observable res = mTopBaseApi.toObservable();
        // The stored error handler is not passed along on this asynchronous path.
        mLazExecutor.execute(res, new MTopSubscriber(callback));
    }

    @Override
    public BaseResponse<T> execute() {
        MTopBaseApi mTopBaseApi = requestFactory.create(args);
        Logger.i(EnvComponentUtils.TAG, "query:" + FASTJsonUtils.toJsonString(mTopBaseApi.request().getQueries()));
        return mTopBaseApi.execute(errorHandler);
    }
}
