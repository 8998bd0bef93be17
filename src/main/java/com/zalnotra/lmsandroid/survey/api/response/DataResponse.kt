/*
 * Serializable wrapper whose data field holds a nullable payload of type T.
 */
package com.zalnotra.lmsandroid.survey.api.response

import java.io.Serializable

class DataResponse<T> : Serializable {
    var data: T? = null
}
