/*
 * Abstract hook that MTopApiRequest.syncRequest calls with the parsed response whenever a
 * synchronous call is not successful.
 */
package com.zalnotra.lmsandroid.survey.network.mtop.core;

import com.zalnotra.lmsandroid.survey.network.mtop.response.BaseResponse;

/**
 *
 * handle error.
 */

public abstract class ErrorHandler {
    public abstract void handleError(BaseResponse errorResp);

}
