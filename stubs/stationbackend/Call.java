/* The station backend stand-in (stubs/stationbackend): one mtop request as a handler sees it, with
 * the signed-in user (from the Authorization header) and the station (from x-station-code). */
package stationbackend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.Headers;

import java.util.List;

final class Call {
    final StationBackend server;
    final Store store;
    final Headers headers;
    /** the form field data: the spread fields of the request object */
    final JSONObject query;
    JSONObject user;
    private JSONObject station;

    Call(StationBackend server, Headers headers, JSONObject query) {
        this.server = server;
        this.store = server.store;
        this.headers = headers;
        this.query = query;
    }

    /** The request object: the JSON text under "data" (BaseRequest) or "request" (BaseRequestV2), else the fields themselves. */
    Object body() {
        Object inner = query.containsKey("data") ? query.get("data") : query.get("request");
        if (inner instanceof String s) {
            try {
                return JSON.parse(s);
            } catch (RuntimeException e) {
                throw new ApiError("VALIDATION_ERROR", "The request body is not JSON");
            }
        }
        return inner != null ? inner : query;
    }

    JSONObject obj() {
        Object b = body();
        if (b instanceof JSONObject o) return o;
        throw new ApiError("VALIDATION_ERROR", "The request body must be an object");
    }

    JSONArray arr() {
        Object b = body();
        if (b instanceof JSONArray a) return a;
        throw new ApiError("VALIDATION_ERROR", "The request body must be a list");
    }

    String str(String key) {
        String s = obj().getString(key);
        return s == null ? "" : s.trim();
    }

    String required(String key) {
        String s = str(key);
        if (s.isEmpty()) throw new ApiError("VALIDATION_ERROR", key + " is required");
        return s;
    }

    List<String> strings(String key) {
        JSONArray a = obj().getJSONArray(key);
        return a == null ? List.of() : a.toJavaList(String.class);
    }

    String header(String name) {
        String v = headers.getFirst(name);
        return v == null ? "" : v.trim();
    }

    void authenticate() {
        String token = header("Authorization");
        if (token.regionMatches(true, 0, "Bearer ", 0, 7)) token = token.substring(7).trim();
        JSONObject session = store.sessions.get(token);
        if (session == null) {
            throw new ApiError("FAIL_SYS_SESSION_EXPIRED", "The session was expired").mozi("240116");
        }
        if (session.getLongValue("expiresAt") < store.now()) {
            throw new ApiError("FAIL_SYS_TOKEN_EXPIRED", "The access token has expired").mozi("240117");
        }
        user = store.users.get(session.getString("account"));
    }

    String userCode() {
        return user.getString("userCode");
    }

    /** The station of x-station-code (one of the user's), else the user's first one of x-station-type, else the first. */
    JSONObject station() {
        if (station != null) return station;
        List<String> mine = user.getJSONArray("stations").toJavaList(String.class);
        String code = header("x-station-code");
        if (!code.isEmpty()) {
            if (!mine.contains(code)) throw new ApiError("STATION_NOT_ACTIVE", "Station " + code + " is not one of yours");
        } else {
            String type = header("x-station-type");
            code = mine.stream().filter(s -> type.isEmpty() || store.stations.get(s).getJSONArray("types").contains(type))
                    .findFirst().orElse(mine.isEmpty() ? null : mine.get(0));
            if (code == null) throw new ApiError("STATION_NOT_ACTIVE", "You have no station");
        }
        station = store.stations.get(code);
        return station;
    }

    String stationCode() {
        return station().getString("stationCode");
    }

    JSONObject dop() {
        if (!station().getBooleanValue("isDop")) throw new ApiError("STATION_IS_NOT_DOP", "This station is not a drop-off point");
        return station;
    }

    JSONObject cp() {
        if (!station().getBooleanValue("isCp")) throw new ApiError("STATION_IS_NOT_CP", "This station is not a collection point");
        return station;
    }

    /** A parcel of this station, or the error code given. */
    JSONObject parcel(String trackingNumber, String notFoundCode) {
        JSONObject p = store.parcels.get(trackingNumber);
        if (p == null || !stationCode().equals(p.getString("stationCode"))) {
            throw new ApiError(notFoundCode, "Parcel " + trackingNumber + " is not in this station");
        }
        return p;
    }

    /** processedTime when an offline action is replayed, else now */
    long actionTime(JSONObject request) {
        long t = request.getLongValue("processedTime");
        return request.getBooleanValue("isOffline") && t > 0 ? t : store.now();
    }
}

/** A business error: its code and message go into ret and into data.error. */
final class ApiError extends RuntimeException {
    final String code;
    String moziCode;

    ApiError(String code, String message) {
        super(message);
        this.code = code;
    }

    ApiError mozi(String code) {
        moziCode = code;
        return this;
    }
}
