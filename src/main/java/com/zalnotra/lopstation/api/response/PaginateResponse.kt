/*
 * Generic wrapper whose data key decodes into a DataSourceResponse of the caller's item type T.
 */
package com.zalnotra.lopstation.api.response

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class PaginateResponse<T> : Serializable {
    @JSONField(name = "data")
    var data: DataSourceResponse<T>? = null
}
