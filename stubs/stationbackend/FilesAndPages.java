/* The station backend stand-in (stubs/stationbackend): the file store (uploads of the uploader and
 * log SDK stand-ins, AWB files) and the plain web pages: the sign-in page, the payment page of a
 * COD QR and that QR as an image, the payment providers' logos, the page of a notification link,
 * and the support agent's reply to a ticket. */
package stationbackend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

import static stationbackend.Store.o;

final class FilesAndPages {
    private FilesAndPages() {}

    static JSONObject store(StationBackend s, String bizType, String name, String contentType, byte[] bytes, Map<String, String> meta) {
        synchronized (s.store) {
            int id = (int) s.store.next();
            String safe = URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20");
            JSONObject f = o("id", id, "bizType", bizType, "name", name, "contentType", contentType, "size", bytes.length,
                    "meta", meta, "objectKey", bizType + "/" + id + "/" + name, "url", s.base + "/files/" + id + "/" + safe,
                    "uploadedAt", s.store.now());
            s.store.files.put(id, f);
            s.store.fileBytes.put(id, bytes);
            return f;
        }
    }

    /** POST /upload/<bizType>/<name>: the body is the file; x-file-type, x-meta-* and the query are kept with it. */
    static void upload(StationBackend s, HttpExchange ex, String path, Map<String, String> query, byte[] body) throws IOException {
        String[] parts = path.substring("/upload/".length()).split("/", 2);
        if (!"POST".equals(ex.getRequestMethod()) || parts.length < 2 || parts[1].isEmpty()) {
            StationBackend.send(ex, 400, "text/plain", "POST /upload/<bizType>/<file name> with the file as the body");
            return;
        }
        String name = URLDecoder.decode(parts[1], StandardCharsets.UTF_8);
        Map<String, String> meta = new LinkedHashMap<>(query);
        ex.getRequestHeaders().forEach((k, v) -> {
            if (k.toLowerCase().startsWith("x-meta-")) meta.put(k.substring(7).toLowerCase(), v.get(0));
        });
        String type = ex.getRequestHeaders().getFirst("x-file-type");
        if (type == null) type = URLConnection.guessContentTypeFromName(name);
        JSONObject f = store(s, URLDecoder.decode(parts[0], StandardCharsets.UTF_8), name, type == null ? "application/octet-stream" : type, body, meta);
        StationBackend.send(ex, 200, "application/json", JSON.toJSONString(o("url", f.getString("url"),
                "bucket", s.store.settings.getString("bucket"), "endpoint", s.base, "objectKey", f.getString("objectKey"))));
    }

    /** GET /files/<id>/<name> */
    static void file(StationBackend s, HttpExchange ex, String path) throws IOException {
        String[] parts = path.substring("/files/".length()).split("/", 2);
        JSONObject f;
        byte[] bytes;
        synchronized (s.store) {
            f = parts[0].matches("\\d+") ? s.store.files.get(Integer.parseInt(parts[0])) : null;
            bytes = f == null ? null : s.store.fileBytes.get(f.getIntValue("id"));
        }
        if (f == null || parts.length < 2 || !parts[1].equals(f.getString("name"))) {
            StationBackend.send(ex, 404, "text/plain", "no such file");
            return;
        }
        StationBackend.send(ex, 200, f.getString("contentType"), bytes);
    }

    /** The sign-in page: GET shows the form, POST checks the account and redirects to redirect_uri with code=<code>. */
    static void login(StationBackend s, HttpExchange ex, String path, Map<String, String> form) throws IOException {
        String redirect = form.getOrDefault("redirect_uri", "");
        if (!"code".equals(form.get("response_type")) || redirect.isEmpty()) {
            StationBackend.send(ex, 400, "text/html", page("Sign in", "<p>The sign-in needs response_type=code and a redirect_uri.</p>"));
            return;
        }
        String error = "";
        if ("POST".equals(ex.getRequestMethod())) {
            String code;
            synchronized (s.store) {
                code = AccountApis.signIn(s.store, form);
            }
            if (code != null) {
                ex.getResponseHeaders().set("Location", redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code);
                StationBackend.send(ex, 302, "text/plain", "");
                return;
            }
            error = "<p style='color:#c62828'>Wrong account or password.</p>";
        }
        StringBuilder hidden = new StringBuilder();
        for (String k : List.of("response_type", "client_id", "scope", "redirect_uri")) {
            hidden.append("<input type='hidden' name='").append(k).append("' value='").append(html(form.getOrDefault(k, ""))).append("'>");
        }
        StationBackend.send(ex, 200, "text/html", page("Sign in", error + "<form method='post' action='" + path + "'>" + hidden
                + "<p><label>Account <input name='account' id='account'></label></p>"
                + "<p><label>Password <input name='password' id='password' type='password'></label></p>"
                + "<p><button type='submit' id='submit'>Sign in</button></p></form>"));
    }

    /** GET /qr/<transactionId>.png: the payment's QR code, a PNG image of the address of its payment page. */
    static void qr(StationBackend s, HttpExchange ex, String path) throws IOException {
        String id = path.substring("/qr/".length()).replaceFirst("\\.png$", "");
        synchronized (s.store) {
            if (!s.store.transactions.containsKey(id)) {
                StationBackend.send(ex, 404, "text/plain", "no such payment");
                return;
            }
        }
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(s.base + "/pay/" + id, BarcodeFormat.QR_CODE, 300, 300);
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xffffff);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        StationBackend.send(ex, 200, "image/png", png.toByteArray());
    }

    /** GET /logos/<name>.png: a payment provider's logo, shipped beside the data file. */
    static void logo(HttpExchange ex, String path) throws IOException {
        String name = path.substring("/logos/".length());
        try (InputStream in = name.matches("[A-Za-z0-9_-]+\\.png") ? FilesAndPages.class.getResourceAsStream("/stationbackend/logos/" + name) : null) {
            if (in == null) StationBackend.send(ex, 404, "text/plain", "no such logo");
            else StationBackend.send(ex, 200, "image/png", in.readAllBytes());
        }
    }

    /** The payment page a COD QR points at: GET shows the amount, POST pays it. */
    static void pay(StationBackend s, HttpExchange ex, String path) throws IOException {
        String id = path.substring("/pay/".length());
        String body;
        synchronized (s.store) {
            JSONObject tx = s.store.transactions.get(id);
            if (tx == null) {
                StationBackend.send(ex, 404, "text/html", page("Payment", "<p>No such payment.</p>"));
                return;
            }
            if ("POST".equals(ex.getRequestMethod()) && "PENDING".equals(tx.getString("status"))) {
                tx.put("status", "SUCCESS");
                tx.put("paidAt", s.store.now());
            }
            JSONObject cod = tx.getJSONObject("cod");
            body = "<p>Parcel " + html(tx.getString("trackingNumber")) + ", " + html(tx.getString("paymentProvider")) + "</p><p>Amount "
                    + cod.getIntValue("amount") + " " + html(cod.getString("currency")) + "</p><p>Status " + tx.getString("status") + "</p>"
                    + ("PENDING".equals(tx.getString("status")) ? "<form method='post'><button type='submit' id='pay'>Pay</button></form>" : "");
        }
        StationBackend.send(ex, 200, "text/html", page("Payment " + id, body));
    }

    /** The page of a notification link: its title and text. */
    static void notice(StationBackend s, HttpExchange ex, String path) throws IOException {
        String code = path.substring("/notices/".length());
        JSONObject n;
        synchronized (s.store) {
            n = s.store.notifications.stream().filter(x -> code.equals(x.getString("code"))).findFirst().orElse(null);
        }
        if (n == null) {
            StationBackend.send(ex, 404, "text/html", page("Notice", "<p>No such notice.</p>"));
        } else {
            StationBackend.send(ex, 200, "text/html", page(n.getString("title"), "<p>" + html(n.getString("body")) + "</p>"));
        }
    }

    /** POST /support/<requestRef>/reply (form field content, or the body as text): the support agent answers a ticket. */
    static void agentReply(StationBackend s, HttpExchange ex, String path, Map<String, String> form, byte[] body) throws IOException {
        String ref = path.substring("/support/".length(), path.length() - "/reply".length());
        String content = form.containsKey("content") ? form.get("content") : new String(body, StandardCharsets.UTF_8).trim();
        synchronized (s.store) {
            JSONObject t = s.store.tickets.stream().filter(x -> ref.equals(x.getString("requestRef"))).findFirst().orElse(null);
            if (!"POST".equals(ex.getRequestMethod()) || t == null || content.isEmpty() || SupportApis.CLOSED.equals(t.getString("status"))) {
                StationBackend.send(ex, 400, "text/plain", "POST a reply (content) to an open request");
                return;
            }
            if (t.getString("assigneeCode") == null) t.put("assigneeCode", s.store.agents.get(0).getString("code"));
            JSONObject agent = s.store.userInfo(t.getString("assigneeCode"));
            long now = s.store.now();
            if (t.getLongValue("acknowledgedAt") == 0) t.put("acknowledgedAt", now);
            t.put("status", "REQUEST_REPLY");
            t.put("resolvedAt", now);
            t.getJSONArray("solutionHistories").add(o("note", content, "creatorName", agent.getString("name"), "createdAt", now, "attachments", List.of()));
            String code = SupportApis.postMessage(s.store, t, agent.getString("code"), "TEXT", content, new ArrayList<>());
            StationBackend.send(ex, 200, "application/json", JSON.toJSONString(o("requestRef", ref, "messageCode", code, "status", "REQUEST_REPLY")));
        }
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width'><title>" + html(title)
                + "</title></head><body style='font-family:sans-serif;margin:24px'><h2>" + html(title) + "</h2>" + body + "</body></html>";
    }

    private static String html(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&#39;").replace("\"", "&quot;");
    }

    /** A one-page PDF (104 mm label width) with the lines in Helvetica, the second one large. */
    static byte[] pdf(List<String> lines) {
        StringBuilder content = new StringBuilder("BT\n");
        int y = 390;
        for (int i = 0; i < lines.size(); i++) {
            int size = i == 1 ? 20 : 12;
            String text = lines.get(i).replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)").replaceAll("[^\\x20-\\x7e]", "?");
            content.append("/F1 ").append(size).append(" Tf 1 0 0 1 20 ").append(y).append(" Tm (").append(text).append(") Tj\n");
            y -= size + 14;
        }
        content.append("ET\n");
        List<String> objects = List.of("<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 295 425]/Resources<</Font<</F1 4 0 R>>>>/Contents 5 0 R>>",
                "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>",
                "<</Length " + content.length() + ">>\nstream\n" + content + "endstream");
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) pdf.append(String.format("%010d 00000 n \n", off));
        pdf.append("trailer\n<</Size ").append(objects.size() + 1).append("/Root 1 0 R>>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
