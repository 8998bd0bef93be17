/* Stand-in for the mtop client SDK's network layer (not served by any registry): sends the request
 * with the JDK's HttpURLConnection. */
package mtopsdk.network.impl;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import mtopsdk.network.Call;
import mtopsdk.network.domain.Request;
import mtopsdk.network.domain.Response;

public class ANetworkCallImpl implements Call {
    private final Request request;

    public ANetworkCallImpl(Request request, Context context) {
        this.request = request;
    }

    @Override
    public Response execute() throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            c.setRequestMethod(request.method);
            if (request.connectTimeoutMills > 0) c.setConnectTimeout(request.connectTimeoutMills);
            if (request.readTimeoutMills > 0) c.setReadTimeout(request.readTimeoutMills);
            for (Map.Entry<String, String> h : request.headers.entrySet()) {
                if (h.getKey() != null && h.getValue() != null) c.setRequestProperty(h.getKey(), h.getValue());
            }
            if (request.body != null) {
                c.setDoOutput(true);
                try (OutputStream o = c.getOutputStream()) { o.write(request.body); }
            }
            int code = c.getResponseCode();
            // header names are case-insensitive in HTTP, and callers look them up in either case
            Map<String, List<String>> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (Map.Entry<String, List<String>> h : c.getHeaderFields().entrySet()) {
                if (h.getKey() != null) headers.put(h.getKey(), h.getValue());
            }
            InputStream in = code >= 400 ? c.getErrorStream() : c.getInputStream();
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            if (in != null) try (InputStream i = in) { i.transferTo(bo); }
            return new Response(code, headers, bo.toByteArray());
        } finally {
            c.disconnect();
        }
    }
}
