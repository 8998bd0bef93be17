/*
 * Asynchronous outcome of an MCall: a typed payload or an MTopError.
 */
package com.zalnotra.lmsandroid.survey.network.mtop.retrofit;

import com.zalnotra.lmsandroid.survey.network.mtop.common.MTopError;

public interface MCallback<T> {

  void onSuccess(T t);
  void onFailure(MTopError error);
}
