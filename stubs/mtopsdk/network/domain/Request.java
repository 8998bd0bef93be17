/* Stand-in for the mtop client SDK's network layer (not served by any registry): an HTTP request
 * that the call factory may still change (headers) before it is sent. */
package mtopsdk.network.domain;

import java.util.LinkedHashMap;
import java.util.Map;

public class Request {
    public final String url;
    public final String method;
    public final Map<String, String> headers = new LinkedHashMap<>();
    public final byte[] body;
    public final int connectTimeoutMills;
    public final int readTimeoutMills;

    public Request(String url, String method, Map<String, String> headers, byte[] body, int connectTimeoutMills, int readTimeoutMills) {
        this.url = url;
        this.method = method;
        if (headers != null) this.headers.putAll(headers);
        this.body = body;
        this.connectTimeoutMills = connectTimeoutMills;
        this.readTimeoutMills = readTimeoutMills;
    }
}
