/*
 * Prepared MTOP call, run blocking via execute or asynchronously via enqueue.
 */
package com.zalnotra.lmsandroid.survey.network.mtop.retrofit;

import com.zalnotra.lmsandroid.survey.network.mtop.response.BaseResponse;

public interface MCall<T> {

  BaseResponse<T> execute();
  void enqueue(MCallback<T> callback);
}
