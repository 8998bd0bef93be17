/* Stand-in for the remote-config SDK (not served by any registry): told of a namespace's values. */
package com.taobao.orange;

import java.util.Map;

public interface OConfigListener {
    void onConfigUpdate(String namespace, Map<String, String> params);
}
