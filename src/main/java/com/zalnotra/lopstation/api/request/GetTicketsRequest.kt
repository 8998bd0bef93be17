/*
 * Combines a ticket Filter and a PageRequest, both non-null by default, with the fields inherited
 * from SupportRequest.
 */
package com.zalnotra.lopstation.api.request

import com.alibaba.fastjson.annotation.JSONField

class GetTicketsRequest : SupportRequest() {
    @JSONField(name = "filter")
    var filter: Filter = Filter()

    @JSONField(name = "page")
    var page: PageRequest = PageRequest()
}
