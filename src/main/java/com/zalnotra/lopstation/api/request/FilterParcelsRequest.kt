/*
 * Nests a FilterRequest under filter and a PageRequest under page, both created with defaults so
 * neither starts null.
 */
package com.zalnotra.lopstation.api.request

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class FilterParcelsRequest : Serializable {
    @JSONField(name = "filter")
    var filter: FilterRequest = FilterRequest()

    @JSONField(name = "page")
    var page: PageRequest = PageRequest()
}
