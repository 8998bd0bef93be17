/*
 * Nests filter, page and order objects and inherits project from SupportRequest; order starts as
 * sent_at descending.
 */
package com.zalnotra.lopstation.api.request

import com.alibaba.fastjson.annotation.JSONField

class SearchMessagesRequest : SupportRequest() {
    @JSONField(name = "filter")
    var filter = MessageFilterRequest()
    @JSONField(name = "page")
    var page = MessagePageRequest()
    @JSONField(name = "order")
    var order = OrderRequest()
}
