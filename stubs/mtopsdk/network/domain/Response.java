/* Stand-in for the mtop client SDK's network layer (not served by any registry): an HTTP reply. */
package mtopsdk.network.domain;

import java.util.List;
import java.util.Map;

public class Response {
    public final int code;
    public final Map<String, List<String>> headers;
    public final byte[] body;

    public Response(int code, Map<String, List<String>> headers, byte[] body) {
        this.code = code;
        this.headers = headers;
        this.body = body;
    }
}
