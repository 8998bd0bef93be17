package com.zalnotra.lmsandroid.networkv2.mtop.retrofit;

import com.zalnotra.lmsandroid.networkv2.mtop.response.BaseResponse;

/**
 * Prepared MTOP call, run blocking via execute or asynchronously via enqueue.
 */
public interface MCall<T> {
    BaseResponse<T> execute();

    void enqueue(MCallback<T> callback);
}
