package com.zalnotra.lmsandroid.networkv2.mtop.core;

import com.zalnotra.lmsandroid.networkv2.mtop.response.BaseResponse;

/**
 * Hook that MTopApiRequest.syncRequest calls with the parsed response whenever a synchronous call
 * is not successful.
 */
public abstract class ErrorHandler {
    public abstract void handleError(BaseResponse errorResp);
}
