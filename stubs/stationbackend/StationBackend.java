/* The station backend stand-in (stubs/stationbackend; the real backend can't be had): a small HTTP
 * server on 127.0.0.1 with in-memory state loaded from station-data.json. It serves
 * - the mtop gateway: POST|GET /gw/<api>/<version>/ with the form field data=<JSON>, answering the
 *   envelope {"api","v","ret":["CODE::message"],"data"} computed from the state and the request;
 * - file uploads: POST /upload/<bizType>/<name> (raw bytes) and GET /files/<id>/<name>;
 * - the sign-in page: GET|POST /oauth2/auth.htm (also /login), which redirects to redirect_uri with
 *   code=<code> once the account and password of a user of the data file are given;
 * - the payment page of a COD payment QR (/pay/<transactionId>), that QR as a PNG image
 *   (/qr/<transactionId>.png), the payment providers' logos (/logos/<name>.png), the page of a notification link
 *   (/notices/<code>) and the support agent's reply to a ticket (POST /support/<requestRef>/reply);
 * - the MDLP console's list of the data-leak events the devices reported (GET /mdlp/events).
 * start(port) runs it in-process (port 0: a free port); main runs it alone and prints the gateway.
 * Every reply is computed from the state and the request; nothing is canned. */
package stationbackend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StationBackend {
    public static final String DATA_RESOURCE = "/stationbackend/station-data.json";

    interface Handler {
        Object handle(Call c);
    }

    private record Api(String name, String version, boolean auth, Handler handler) {}

    private final HttpServer server;
    private final ExecutorService executor;
    private final Map<String, Api> apis = new HashMap<>();
    final Store store;
    final String base;

    private StationBackend(int port, String dataJson) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        store = new Store(dataJson.replace("{gateway}", base), System.currentTimeMillis());
        StationApis.register(this);
        CollectApis.register(this);
        SupportApis.register(this);
        NotificationApis.register(this);
        AccountApis.register(this);
        MdlpApis.register(this);
        server.createContext("/", this::serve);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "station-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
    }

    /** Starts a fresh server with the shipped data on 127.0.0.1:port (0 picks a free port). */
    public static StationBackend start(int port) {
        return start(port, null);
    }

    /** As start(port), with the data of the given file instead of the shipped one when it is not null. */
    public static StationBackend start(int port, Path dataFile) {
        try {
            String json;
            if (dataFile != null) {
                json = Files.readString(dataFile);
            } else {
                try (InputStream in = StationBackend.class.getResourceAsStream(DATA_RESOURCE)) {
                    if (in == null) throw new IOException(DATA_RESOURCE + " is not on the class path");
                    json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
            return new StationBackend(port, json);
        } catch (IOException e) {
            throw new IllegalStateException("station backend: " + e.getMessage(), e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The address to give the app as its gateway (the system property mtop.gateway). */
    public String gateway() {
        return base;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Arguments [port [data file]], or the system properties stationbackend.port and stationbackend.data; port 8080 by default. */
    public static void main(String[] args) throws InterruptedException {
        String port = args.length > 0 ? args[0] : System.getProperty("stationbackend.port", "8080");
        String data = args.length > 1 ? args[1] : System.getProperty("stationbackend.data");
        StationBackend backend = start(Integer.parseInt(port), data == null ? null : Path.of(data));
        System.out.println("Station backend stand-in running; gateway " + backend.gateway()
                + " (give the app -Dmtop.gateway=" + backend.gateway() + "), sign-in page "
                + backend.gateway() + "/oauth2/auth.htm");
        Thread.currentThread().join();
    }

    /** Registers an API under its name after "logistics." (the gateway's part of the name is left out). */
    void api(String name, String version, boolean auth, Handler handler) {
        apis.put(name + "@" + version, new Api(name, version, auth, handler));
    }

    static String shortName(String api) {
        int i = api.indexOf("logistics.");
        return i < 0 ? api : api.substring(i + "logistics.".length());
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        // a failure is answered before the exchange closes
        try (ex) {
            try {
                route(ex);
            } catch (RuntimeException e) {
                send(ex, 500, "text/plain", "station backend error: " + e);
            }
        }
    }

    private void route(HttpExchange ex) throws IOException {
        // read from the raw text: a path starting with // would be taken for an authority
        String raw = ex.getRequestURI().toString();
        int q = raw.indexOf('?');
        String path = URLDecoder.decode(q < 0 ? raw : raw.substring(0, q), StandardCharsets.UTF_8).replaceAll("/{2,}", "/");
        Map<String, String> form = form(q < 0 ? null : raw.substring(q + 1));
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            form.putAll(form(new String(body, StandardCharsets.UTF_8)));
        }
        if (path.startsWith("/gw/")) {
            gateway(ex, path, form);
        } else if (path.startsWith("/upload/")) {
            FilesAndPages.upload(this, ex, path, form, body);
        } else if (path.startsWith("/files/")) {
            FilesAndPages.file(this, ex, path);
        } else if (path.equals("/oauth2/auth.htm") || path.equals("/login")) {
            FilesAndPages.login(this, ex, path, form);
        } else if (path.startsWith("/pay/")) {
            FilesAndPages.pay(this, ex, path);
        } else if (path.startsWith("/qr/")) {
            FilesAndPages.qr(this, ex, path);
        } else if (path.startsWith("/logos/")) {
            FilesAndPages.logo(ex, path);
        } else if (path.startsWith("/notices/")) {
            FilesAndPages.notice(this, ex, path);
        } else if (path.startsWith("/support/") && path.endsWith("/reply")) {
            FilesAndPages.agentReply(this, ex, path, form, body);
        } else if (path.equals("/mdlp/events")) {
            send(ex, 200, "application/json", MdlpApis.events(this));
        } else {
            send(ex, 404, "text/plain", "no such page: " + path);
        }
    }

    private void gateway(HttpExchange ex, String path, Map<String, String> form) throws IOException {
        String[] parts = path.substring("/gw/".length()).split("/");
        String apiName = parts[0];
        String version = parts.length > 1 ? parts[1] : "";
        JSONObject envelope = new JSONObject(true);
        envelope.put("api", apiName);
        envelope.put("v", version);
        try {
            Api api = apis.get(shortName(apiName) + "@" + version);
            if (api == null) throw new ApiError("FAIL_SYS_API_NOT_FOUNDED", "The request API does not exist");
            JSONObject query;
            try {
                query = form.get("data") == null ? new JSONObject() : JSON.parseObject(form.get("data"));
            } catch (RuntimeException e) {
                throw new ApiError("FAIL_SYS_BIZPARAM_MISSED", "data is not a JSON object");
            }
            Object payload;
            synchronized (store) {
                Call call = new Call(this, ex.getRequestHeaders(), query == null ? new JSONObject() : query);
                if (api.auth()) call.authenticate();
                payload = api.handler().handle(call);
            }
            envelope.put("ret", new String[]{"SUCCESS::call succeeded"});
            // The app's response handler takes the payload from data.result whenever the body holds
            // a "result" key anywhere, so such a payload is sent wrapped that way.
            String text = JSON.toJSONString(payload, SerializerFeature.DisableCircularReferenceDetect);
            envelope.put("data", text.contains("\"result\"") ? Store.o("result", payload) : payload);
        } catch (ApiError e) {
            envelope.put("ret", new String[]{e.code + "::" + e.getMessage()});
            envelope.put("data", Store.o("error", Store.o("code", e.code, "message", e.getMessage())));
            if (e.moziCode != null) {
                ex.getResponseHeaders().add("MoziErrorCode", e.moziCode);
                ex.getResponseHeaders().add("MoziErrorMsg", e.getMessage());
            }
        }
        send(ex, 200, "application/json;charset=UTF-8", JSON.toJSONString(envelope, SerializerFeature.DisableCircularReferenceDetect));
    }

    static Map<String, String> form(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            m.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        send(ex, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream o = ex.getResponseBody()) {
                o.write(bytes);
            }
        }
    }
}
