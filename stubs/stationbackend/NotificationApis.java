/* The station backend stand-in (stubs/stationbackend): the notification APIs: push token
 * registration, in-app notifications of the signed-in user (search with paging, detail, mark
 * received/read) and the answer to a notification's action button. */
package stationbackend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static stationbackend.Store.data;
import static stationbackend.Store.o;

final class NotificationApis {
    static final String P = "notification.v2.";

    private NotificationApis() {}

    static void register(StationBackend s) {
        s.api("notificationfacade.registerToken", "1.0", true, c -> {
            String token = c.required("token"), appId = c.str("appId");
            c.store.pushTokens.removeIf(t -> token.equals(t.getString("token")));
            c.store.pushTokens.add(o("token", token, "appId", appId, "userCode", c.userCode(), "registeredAt", c.store.now()));
            return data(o("token", token, "appId", appId));
        });
        s.api(P + "inApp.search", "1.0", true, c -> {
            JSONObject filter = c.obj().getJSONObject("filter");
            boolean sticky = filter != null && filter.getBooleanValue("isSticky");
            String text = filter == null || filter.getString("searchText") == null ? "" : filter.getString("searchText").trim();
            List<JSONObject> found = mine(c).filter(n -> n.getBooleanValue("isSticky") == sticky)
                    .filter(n -> text.isEmpty() || Store.contains(n.getString("title"), text) || Store.contains(n.getString("body"), text))
                    .map(n -> view(c, n)).collect(Collectors.toList());
            return Store.paged(found, c.obj().getJSONObject("page"));
        });
        s.api(P + "inApp.detail", "1.0", true, c -> data(view(c, notification(c, c.required("code")))));
        s.api(P + "inApp.batchMarkReceived", "1.0", true, c -> mark(c, "RECEIVED", Set.of("INIT")));
        s.api(P + "inApp.batchMarkRead", "1.0", true, c -> mark(c, "READ", Set.of("INIT", "RECEIVED")));
        s.api(P + "notificationResponse.create", "1.0", true, c -> {
            String sender = c.required("sender"), ref = c.required("referenceId"), button = c.required("buttonId");
            JSONObject n = mine(c).filter(x -> sender.equals(x.getString("sender")) && ref.equals(x.getString("referenceId"))).findFirst()
                    .orElseThrow(() -> new ApiError("NOTIFICATION_NOT_FOUND", "No notification " + ref));
            JSONArray actions = n.getJSONArray("actions");
            if (actions == null || actions.stream().noneMatch(a -> button.equals(((JSONObject) a).getString("id")))) {
                throw new ApiError("VALIDATION_ERROR", "The notification has no button " + button);
            }
            long at = c.store.now();
            setStatus(c, n, "ACK");
            n.computeIfAbsent("responses", k -> new JSONArray());
            n.getJSONArray("responses").add(o("buttonId", button, "responseAt", at, "userCode", c.userCode()));
            return data(o("code", n.getString("code"), "status", "ACK", "responseAt", at));
        });
    }

    private static Stream<JSONObject> mine(Call c) {
        return c.store.notifications.stream().filter(n -> n.getJSONArray("recipients").contains(c.userCode()))
                .sorted(Comparator.comparingLong((JSONObject n) -> n.getLongValue("createdAt")).reversed());
    }

    private static JSONObject notification(Call c, String code) {
        return mine(c).filter(n -> code.equals(n.getString("code"))).findFirst()
                .orElseThrow(() -> new ApiError("NOTIFICATION_NOT_FOUND", "No notification " + code));
    }

    /** The status is kept for each recipient; the data file's status is where each one starts. */
    private static String status(Call c, JSONObject n) {
        JSONObject of = n.getJSONObject("statusOf");
        return of != null && of.containsKey(c.userCode()) ? of.getString(c.userCode()) : n.getString("status");
    }

    private static void setStatus(Call c, JSONObject n, String status) {
        n.computeIfAbsent("statusOf", k -> new JSONObject());
        n.getJSONObject("statusOf").put(c.userCode(), status);
        n.put("updatedAt", c.store.now());
    }

    private static JSONObject view(Call c, JSONObject n) {
        return o("createdAt", n.getLongValue("createdAt"), "updatedAt", n.getLongValue("updatedAt") == 0 ? n.getLongValue("createdAt") : n.getLongValue("updatedAt"),
                "actions", n.getJSONArray("actions"), "code", n.getString("code"), "type", n.getString("type"), "status", status(c, n),
                "title", n.getString("title"), "body", n.getString("body"), "inAppData", n.getString("inAppData"),
                "referenceId", n.getString("referenceId"), "sender", n.getString("sender"), "isSticky", n.getBooleanValue("isSticky"));
    }

    /** Moves the named notifications of the user forward to the status; one already further stays. */
    private static Object mark(Call c, String status, Set<String> from) {
        List<String> codes = c.strings("codes");
        if (codes.isEmpty()) throw new ApiError("VALIDATION_ERROR", "codes is required");
        int changed = 0;
        for (String code : codes) {
            JSONObject n = notification(c, code);
            if (from.contains(status(c, n))) {
                setStatus(c, n, status);
                changed++;
            }
        }
        return data(o("changed", changed));
    }
}
