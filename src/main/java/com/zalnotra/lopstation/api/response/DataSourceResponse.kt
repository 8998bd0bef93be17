/*
 * Paged list wrapper: dataSource items of type T plus a page object, both non-null by default.
 */
package com.zalnotra.lopstation.api.response

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class DataSourceResponse<T> : Serializable {
    @JSONField(name = "dataSource")
    var dataSource: List<T> = listOf()

    @JSONField(name = "page")
    var page: PageResponse = PageResponse()
}
