/*
 * Receives the outcome of a batch image upload, either a map from path to key or a failure
 * message.
 */
package com.zalnotra.lmsandroid.reportproblem.util

import java.util.HashMap

interface UploadResultListener {
    fun onSuccess(result: HashMap<String, String>)
    fun onFailure(message: String)
}
