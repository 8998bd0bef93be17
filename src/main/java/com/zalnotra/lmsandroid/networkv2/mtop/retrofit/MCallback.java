package com.zalnotra.lmsandroid.networkv2.mtop.retrofit;

import com.zalnotra.lmsandroid.networkv2.mtop.common.MTopError;

/**
 * Asynchronous outcome of an MCall: a typed payload or an MTopError.
 */
public abstract class MCallback<T> {
    public abstract void onSuccess(T t);

    public abstract void onFailure(MTopError error);
}
