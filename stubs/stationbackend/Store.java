/* The station backend stand-in (stubs/stationbackend): the in-memory state, loaded from the data file
 * at each start, and the helpers the handlers share (parcel views, matching, paging). */
package stationbackend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Store {
    static final long DAY = 86_400_000L;
    static final Set<String> CP_PENDING = Set.of("handed_over_to_cp_station", "in_handover_to_cp_station",
            "handover_to_cp_station_attempt_successful", "planned_for_handover_to_cp_station");
    static final Set<String> CP_IN_STATION = Set.of("waiting_for_customer_to_collect", "cp_parcel_expired",
            "customer_rejected", "sla_breached");
    static final Set<String> CP_TO_3PL = Set.of("cp_parcel_expired", "customer_rejected");
    static final Set<String> LOST = Set.of("lost", "missing");

    final JSONObject settings;
    final Map<String, JSONObject> users, sessions, stations, parcels, customers, threePls;
    final List<JSONObject> manifests, rejectReasons, paymentProviders, faq, tickets, messages, notifications, surveys, agents;
    final JSONObject masterData, mdlpConfig;
    /** scans per kind and station: "dop:<station>", "cp:<station>", "handover:<station>" -> tracking number -> scan */
    final Map<String, Map<String, JSONObject>> scans = new LinkedHashMap<>();
    final Map<String, JSONObject> authCodes = new LinkedHashMap<>(), transactions = new LinkedHashMap<>();
    final Map<Integer, JSONObject> files = new LinkedHashMap<>();
    final Map<Integer, byte[]> fileBytes = new LinkedHashMap<>();
    final List<JSONObject> pushTokens = new ArrayList<>(), reports = new ArrayList<>(), surveyAnswers = new ArrayList<>(),
            deleteRequests = new ArrayList<>(), mdlpEvents = new ArrayList<>();
    private long sequence = 1000;

    Store(String json, long now) {
        JSONObject root = JSON.parseObject(json);
        toTimes(root, now);
        settings = root.getJSONObject("settings");
        users = index(root, "users", "account");
        sessions = index(root, "sessions", "accessToken");
        long lifetime = settings.getLongValue("accessTokenMinutes") * 60_000L;
        sessions.values().forEach(s -> s.put("expiresAt", now + lifetime));
        stations = index(root, "stations", "stationCode");
        parcels = index(root, "parcels", "trackingNumber");
        customers = index(root, "customers", "customerId");
        threePls = index(root, "threePls", "code");
        manifests = list(root, "manifests");
        rejectReasons = list(root, "rejectReasons");
        paymentProviders = list(root, "paymentProviders");
        faq = list(root, "faq");
        tickets = list(root, "tickets");
        messages = list(root, "messages");
        notifications = list(root, "notifications");
        surveys = list(root, "surveys");
        agents = list(root, "agents");
        masterData = root.getJSONObject("masterData");
        mdlpConfig = root.getJSONObject("mdlp");
    }

    /** A key <x>DaysAgo of the data file becomes <x>At, that many days before now. */
    private static void toTimes(Object node, long now) {
        if (node instanceof JSONObject o) {
            for (String k : new ArrayList<>(o.keySet())) {
                if (k.endsWith("DaysAgo") && o.get(k) instanceof Number n) {
                    o.put(k.substring(0, k.length() - "DaysAgo".length()) + "At", now - (long) (n.doubleValue() * DAY));
                    o.remove(k);
                } else {
                    toTimes(o.get(k), now);
                }
            }
        } else if (node instanceof JSONArray a) {
            a.forEach(e -> toTimes(e, now));
        }
    }

    private static List<JSONObject> list(JSONObject root, String key) {
        JSONArray a = root.getJSONArray(key);
        List<JSONObject> l = new ArrayList<>();
        if (a != null) for (int i = 0; i < a.size(); i++) l.add(a.getJSONObject(i));
        return l;
    }

    private static Map<String, JSONObject> index(JSONObject root, String key, String id) {
        Map<String, JSONObject> m = new LinkedHashMap<>();
        for (JSONObject o : list(root, key)) m.put(o.getString(id), o);
        return m;
    }

    long now() {
        return System.currentTimeMillis();
    }

    synchronized long next() {
        return ++sequence;
    }

    static JSONObject o(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i + 1 < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    /** The DataResponse form: {"data": payload} */
    static JSONObject data(Object payload) {
        return o("data", payload);
    }

    /** The PaginateResponse form for pages counted from 1. */
    static JSONObject paged(List<JSONObject> all, JSONObject page) {
        int size = page == null ? 0 : page.getIntValue("pageSize");
        int current = Math.max(1, page == null ? 1 : page.getIntValue("currentPage"));
        if (size <= 0) size = Math.max(1, all.size());
        int from = Math.min(all.size(), (current - 1) * size);
        List<JSONObject> slice = all.subList(from, Math.min(all.size(), from + size));
        return data(o("dataSource", new ArrayList<>(slice), "page", o("currentPage", current, "pageSize", size,
                "totalCount", all.size(), "totalPage", (all.size() + size - 1) / size)));
    }

    static boolean contains(String value, String part) {
        return value != null && value.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
    }

    /** A full tracking number matches exactly, a partial one anywhere; with neither, everything matches. */
    static Predicate<JSONObject> byTrackingNumber(String partial, String full) {
        if (full != null && !full.isBlank()) return p -> p.getString("trackingNumber").equalsIgnoreCase(full.trim());
        if (partial != null && !partial.isBlank()) return p -> contains(p.getString("trackingNumber"), partial.trim());
        return p -> true;
    }

    List<JSONObject> parcelsOf(String station, Predicate<JSONObject> filter) {
        return parcels.values().stream().filter(p -> station.equals(p.getString("stationCode"))).filter(filter)
                .sorted(Comparator.comparingLong((JSONObject p) -> p.getLongValue("inboundedAt")).reversed())
                .collect(Collectors.toList());
    }

    static Predicate<JSONObject> status(Set<String> statuses) {
        return p -> statuses.contains(p.getString("status"));
    }

    Map<String, JSONObject> scans(String kind, String station) {
        return scans.computeIfAbsent(kind + ":" + station, k -> new LinkedHashMap<>());
    }

    JSONObject user(String userCode) {
        for (JSONObject u : users.values()) if (u.getString("userCode").equals(userCode)) return u;
        for (JSONObject a : agents) if (a.getString("code").equals(userCode)) return o("userCode", userCode, "name", a.getString("name"));
        return null;
    }

    JSONObject userInfo(String userCode) {
        JSONObject u = userCode == null ? null : user(userCode);
        return u == null ? null : o("code", userCode, "name", u.getString("name"));
    }

    String threePlName(String code) {
        JSONObject t = code == null ? null : threePls.get(code);
        return t == null ? "" : t.getString("name");
    }

    JSONObject customerOf(JSONObject p) {
        String id = p.getString("customerId");
        return id == null ? null : customers.get(id);
    }

    String otpOf(JSONObject p) {
        if (p.getString("otp") != null) return p.getString("otp");
        JSONObject c = customerOf(p);
        return c == null ? null : c.getString("otp");
    }

    /** The offline check of the app compares the MD5 hex (lower case) of the OTP typed in with this. */
    static String md5Hex(String s) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    int ageDays(JSONObject p) {
        long at = p.getLongValue("inboundedAt");
        return at == 0 ? 0 : (int) ((now() - at) / DAY);
    }

    /** The fields of the app's ParcelInfoResponse. */
    JSONObject parcelInfo(JSONObject p) {
        return o("trackingNumber", p.getString("trackingNumber"), "cageNumber", p.getString("cageNumber"),
                "status", p.getString("status"), "inboundedAt", p.getLongValue("inboundedAt"),
                "inboundedBy", p.getString("inboundedBy"), "age", ageDays(p), "lostAt", p.getLongValue("lostAt"),
                "merchantName", p.getString("merchantName"));
    }

    /** CpParcelResponse: the OTP goes out hashed, as the app keeps it for its offline check. */
    JSONObject cpParcel(JSONObject p) {
        JSONObject c = customerOf(p);
        JSONObject r = parcelInfo(p);
        r.put("customerName", c == null ? "" : c.getString("customerName"));
        r.put("customerId", p.getString("customerId"));
        r.put("orderNumber", p.getString("orderNumber"));
        r.put("threePlCode", p.getString("threePlCode"));
        r.put("threePlName", threePlName(p.getString("threePlCode")));
        String otp = otpOf(p);
        r.put("otp", otp == null ? "" : md5Hex(otp));
        return r;
    }

    /** DopParcelResponse: ageGroup N0, N1 or N2 by whole days since the inbound. */
    JSONObject dopParcel(JSONObject p) {
        JSONObject r = parcelInfo(p);
        r.put("ageGroup", p.getLongValue("inboundedAt") == 0 ? "" : "N" + Math.min(2, ageDays(p)));
        r.put("pickup3pl", threePlName(p.getString("threePlCode")));
        r.put("doType", p.getString("doType"));
        return r;
    }

    List<JSONObject> cpParcels(List<JSONObject> ps) {
        return ps.stream().map(this::cpParcel).collect(Collectors.toList());
    }

    List<JSONObject> dopParcels(List<JSONObject> ps) {
        return ps.stream().map(this::dopParcel).collect(Collectors.toList());
    }

    /** A stored file by its object key, its URL or "<id>/<name>"; null when there is none. */
    JSONObject file(String keyOrUrl) {
        if (keyOrUrl == null || keyOrUrl.isBlank()) return null;
        for (JSONObject f : files.values()) {
            if (keyOrUrl.equals(f.getString("objectKey")) || keyOrUrl.equals(f.getString("url"))
                    || keyOrUrl.equals(f.getIntValue("id") + "/" + f.getString("name"))) return f;
        }
        return null;
    }

    /** Attachments given by object key as the app's OssResponse / AttachmentResponse. */
    List<JSONObject> attachments(List<String> keys) {
        List<JSONObject> out = new ArrayList<>();
        for (String k : keys) {
            JSONObject f = file(k);
            if (f == null) throw new ApiError("ATTACHMENT_NOT_FOUND", "No uploaded file " + k);
            String name = f.getString("name");
            int dot = name.lastIndexOf('.');
            out.add(o("name", name, "extension", dot < 0 ? "" : name.substring(dot + 1), "ossObjectUrl", f.getString("url")));
        }
        return out;
    }
}
