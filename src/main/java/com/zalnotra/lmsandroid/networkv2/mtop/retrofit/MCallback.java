package com.zalnotra.lmsandroid.networkv2.mtop.retrofit;

import com.zalnotra.lmsandroid.networkv2.mtop.common.MTopError;

/**
 * Asynchronous outcome of an MCall: a typed payload or an MTopError.
 */
public interface MCallback<T> {
    void onSuccess(T t);

    void onFailure(MTopError error);
}
