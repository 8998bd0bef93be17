/* The station backend stand-in (stubs/stationbackend): the station support APIs: users, FAQ and its
 * answers, master data, tickets (create, search by status, summary, detail, close; the agent's
 * reply comes through POST /support/<requestRef>/reply), the ticket's chat thread (search, send
 * text or attachment, mark received/read) and the MQTT settings (the broker named by the system
 * property stationbackend.mqtt, tcp://127.0.0.1:1883 when it is not set), where each new message of a
 * thread is published to its opener's topic. */
package stationbackend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static stationbackend.Store.data;
import static stationbackend.Store.o;

final class SupportApis {
    static final String P = "chat.station.";
    static final String CLOSED = "REQUEST_CLOSED";

    private SupportApis() {}

    static void register(StationBackend s) {
        s.api(P + "user.me", "1.0", true, c -> data(c.store.userInfo(c.userCode())));
        s.api(P + "user.get", "1.0", true, c -> {
            JSONObject u = c.store.userInfo(c.required("code"));
            if (u == null) throw new ApiError("USER_NOT_FOUND", "No user " + c.str("code"));
            return data(u);
        });
        s.api(P + "agent.faq.list", "1.0", true, c -> data(c.store.faq.stream()
                .map(q -> o("questionCode", q.getString("questionCode"), "questionName", q.getString("questionName"))).collect(Collectors.toList())));
        s.api(P + "agent.faq.answer", "1.0", true, c -> {
            String code = c.required("questionCode");
            JSONObject q = c.store.faq.stream().filter(x -> code.equals(x.getString("questionCode"))).findFirst()
                    .orElseThrow(() -> new ApiError("QUESTION_NOT_FOUND", "No question " + code));
            return data(o("questionCode", code, "answer", q.getString("answer"), "items", q.getJSONArray("items")));
        });
        s.api(P + "agent.getMasterData", "1.0", true, c -> data(c.store.masterData));
        s.api(P + "agent.createTicket", "1.0", true, SupportApis::createTicket);
        s.api(P + "agent.tickets.search", "1.0", true, c -> {
            JSONObject filter = c.obj().getJSONObject("filter");
            List<String> statuses = filter == null || filter.getJSONArray("statuses") == null ? List.of()
                    : filter.getJSONArray("statuses").toJavaList(String.class);
            List<JSONObject> ts = tickets(c, filter).stream().filter(t -> statuses.isEmpty() || statuses.contains(t.getString("status")))
                    .map(t -> ticket(c, t)).collect(Collectors.toList());
            return Store.paged(ts, c.obj().getJSONObject("page"));
        });
        s.api(P + "agent.tickets.summary", "1.0", true, c -> {
            List<JSONObject> ts = tickets(c, c.obj().getJSONObject("filter"));
            JSONObject r = new JSONObject(true);
            String[][] keys = {{"requestOpen", "REQUEST_OPEN"}, {"requestAcknowledged", "REQUEST_ACKNOWLEDGED"}, {"requestReply", "REQUEST_REPLY"},
                    {"breachRequestDingtalk", "BREACH_REQUEST_DINGTALK"}, {"requestDingtalk", "REQUEST_DINGTALK"}, {"requestClosed", CLOSED}};
            for (String[] k : keys) r.put(k[0], (int) ts.stream().filter(t -> k[1].equals(t.getString("status"))).count());
            return data(r);
        });
        s.api(P + "agent.ticketDetail", "1.0", true, c -> data(ticket(c, ticketOf(c, c.required("requestRef")))));
        s.api(P + "agent.closeTicket", "1.0", true, c -> {
            JSONObject t = ticketOf(c, c.required("requestRef"));
            if (CLOSED.equals(t.getString("status"))) throw new ApiError("TICKET_ALREADY_CLOSED", "The request is already closed");
            t.put("status", CLOSED);
            t.put("closedAt", c.store.now());
            t.put("resolvedAt", c.store.now());
            return data(o("requestRef", t.getString("requestRef"), "status", CLOSED));
        });
        s.api(P + "agent.searchMessage", "1.0", true, SupportApis::searchMessages);
        s.api(P + "thread.sendMessage", "1.0", true, c -> {
            String content = c.required("content");
            return data(o("messageCode", post(c, threadOf(c, c.required("threadCode")), c.userCode(), "TEXT", content, List.of())));
        });
        s.api(P + "thread.sendAttachment", "1.0", true, c -> {
            JSONObject t = threadOf(c, c.required("threadCode"));
            JSONArray a = c.obj().getJSONArray("attachments");
            List<String> keys = a == null ? List.of() : a.stream().map(x -> ((JSONObject) x).getString("ossObjectKey")).collect(Collectors.toList());
            if (keys.isEmpty()) throw new ApiError("VALIDATION_ERROR", "attachments is required");
            List<JSONObject> files = c.store.attachments(keys).stream().map(f -> o("name", f.getString("name"), "ossObjectUrl", f.getString("ossObjectUrl")))
                    .collect(Collectors.toList());
            return data(o("messageCode", post(c, t, c.userCode(), "FILE", "", files)));
        });
        s.api(P + "message.markReceived", "1.0", true, c -> mark(c, "userReceived"));
        s.api(P + "message.markRead", "1.0", true, c -> mark(c, "userRead"));
        s.api(P + "agent.getMQTTToken", "1.0", true, c -> {
            URI uri = URI.create(broker());
            List<String> topics = List.of(c.store.settings.getString("mqttTopicPrefix") + c.userCode());
            return data(List.of(o("topics", topics, "clientId", "station-" + c.userCode() + "-" + c.store.next(), "username", c.userCode(),
                    "password", c.header("Authorization"), "host", uri.getHost(), "port", uri.getPort(), "protocol", uri.getScheme())));
        });
    }

    /** The tickets of the current station, newest first, opened within showFrom..showTo when given. */
    private static List<JSONObject> tickets(Call c, JSONObject filter) {
        long from = filter == null ? 0 : filter.getLongValue("showFrom"), to = filter == null ? 0 : filter.getLongValue("showTo");
        return c.store.tickets.stream().filter(t -> c.stationCode().equals(t.getString("stationCode")))
                .filter(t -> from <= 0 || t.getLongValue("openedAt") >= from).filter(t -> to <= 0 || t.getLongValue("openedAt") <= to)
                .sorted(Comparator.comparingLong((JSONObject t) -> t.getLongValue("openedAt")).reversed()).collect(Collectors.toList());
    }

    private static JSONObject ticketOf(Call c, String ref) {
        return c.store.tickets.stream().filter(t -> ref.equals(t.getString("requestRef")) && c.user.getJSONArray("stations").contains(t.getString("stationCode")))
                .findFirst().orElseThrow(() -> new ApiError("TICKET_NOT_FOUND", "No request " + ref));
    }

    private static JSONObject threadOf(Call c, String threadCode) {
        return c.store.tickets.stream().filter(x -> threadCode.equals(x.getString("threadCode"))
                && c.user.getJSONArray("stations").contains(x.getString("stationCode"))).findFirst()
                .orElseThrow(() -> new ApiError("THREAD_NOT_FOUND", "No thread " + threadCode));
    }

    /** TicketResponse; numOfNewChat counts the thread's messages of others that the caller has not read. */
    private static JSONObject ticket(Call c, JSONObject t) {
        JSONObject issue = null, type = null;
        for (Object i : c.store.masterData.getJSONArray("issues")) {
            JSONObject is = (JSONObject) i;
            if (is.getString("code").equals(t.getString("issueCode"))) {
                issue = is;
                for (Object x : is.getJSONArray("issueTypes")) if (((JSONObject) x).getString("code").equals(t.getString("issueTypeCode"))) type = (JSONObject) x;
            }
        }
        int unread = (int) c.store.messages.stream().filter(m -> m.getString("threadCode").equals(t.getString("threadCode")))
                .filter(m -> !m.getString("userCode").equals(c.userCode()) && !m.getJSONArray("userRead").contains(c.userCode())).count();
        // the latest solution is the ticket's solution; the ones before it are its history
        JSONArray solutions = t.getJSONArray("solutionHistories");
        List<Object> earlier = solutions == null || solutions.isEmpty() ? List.of() : solutions.subList(0, solutions.size() - 1);
        return o("acknowledgedAt", t.getLongValue("acknowledgedAt"), "assignee", c.store.userInfo(t.getString("assigneeCode")),
                "attachments", t.getJSONArray("attachments"), "closedAt", t.getLongValue("closedAt"), "hasNewChat", unread > 0,
                "issueType", type, "numOfNewChat", unread, "openedAt", t.getLongValue("openedAt"), "resolvedAt", t.getLongValue("resolvedAt"),
                "slaSolutionAt", t.getLongValue("slaSolutionAt"), "solutionHistories", earlier, "supervisor", null,
                "threadCode", t.getString("threadCode"), "ticketSolution", solutions == null || solutions.isEmpty() ? null : solutions.get(solutions.size() - 1),
                "description", t.getString("description"), "requestRef", t.getString("requestRef"), "status", t.getString("status"),
                "issue", issue == null ? o("code", t.getString("issueCode"), "name", "") : o("code", issue.getString("code"), "name", issue.getString("name")),
                "opener", c.store.userInfo(t.getString("openerCode")));
    }

    private static Object createTicket(Call c) {
        String issueCode = c.required("issueCode"), typeCode = c.str("issueTypeCode"), description = c.required("description");
        JSONObject issue = c.store.masterData.getJSONArray("issues").stream().map(x -> (JSONObject) x)
                .filter(x -> issueCode.equals(x.getString("code"))).findFirst()
                .orElseThrow(() -> new ApiError("VALIDATION_ERROR", "Unknown issue " + issueCode));
        JSONObject type = issue.getJSONArray("issueTypes").stream().map(x -> (JSONObject) x).filter(x -> typeCode.equals(x.getString("code")))
                .findFirst().orElse(null);
        if (!issue.getJSONArray("issueTypes").isEmpty() && type == null) throw new ApiError("VALIDATION_ERROR", "Unknown issue type " + typeCode);
        if (type != null && type.getString("subIssueTypeField") != null && c.str("subIssueTypeValue").isEmpty()) {
            throw new ApiError("VALIDATION_ERROR", "subIssueTypeValue is required for " + typeCode);
        }
        JSONArray a = c.obj().getJSONArray("attachments");
        List<String> keys = a == null ? List.of() : a.stream().map(x -> ((JSONObject) x).getString("ossObjectKey")).collect(Collectors.toList());
        long n;
        do n = c.store.next(); while (refUsed(c.store, n)); // never a reference or thread of the data's tickets
        JSONObject t = o("requestRef", "SR-" + n, "stationCode", c.stationCode(), "openerCode", c.userCode(), "issueCode", issueCode,
                "issueTypeCode", type == null ? null : typeCode, "subIssueTypeValue", c.str("subIssueTypeValue"), "description", description,
                "status", "REQUEST_OPEN", "threadCode", "TH-" + n, "openedAt", c.store.now(), "slaSolutionAt", c.store.now() + Store.DAY,
                "attachments", c.store.attachments(keys), "solutionHistories", new JSONArray());
        c.store.tickets.add(t);
        return data(o("requestRef", t.getString("requestRef"), "threadCode", t.getString("threadCode")));
    }

    private static boolean refUsed(Store store, long n) {
        return store.tickets.stream().anyMatch(t -> ("SR-" + n).equals(t.getString("requestRef")) || ("TH-" + n).equals(t.getString("threadCode")));
    }

    /** Adds a message to a ticket's thread; a closed ticket takes none. */
    static String post(Call c, JSONObject ticket, String userCode, String type, String content, List<JSONObject> attachments) {
        if (CLOSED.equals(ticket.getString("status"))) throw new ApiError("TICKET_ALREADY_CLOSED", "The request is closed");
        return postMessage(c.store, ticket, userCode, type, content, attachments);
    }

    static String postMessage(Store store, JSONObject ticket, String userCode, String type, String content, List<JSONObject> attachments) {
        String code = "MSG-" + store.next();
        store.messages.add(o("code", code, "threadCode", ticket.getString("threadCode"), "userCode", userCode, "messageType", type,
                "content", content, "attachments", attachments, "sentAt", store.now(),
                "userRead", new JSONArray(), "userReceived", new JSONArray()));
        publish(store, ticket, store.messages.get(store.messages.size() - 1));
        return code;
    }

    /** A message as the chat APIs give it. */
    private static JSONObject shown(JSONObject m) {
        return o("attachments", m.getJSONArray("attachments"), "sentAt", m.getLongValue("sentAt"), "code", m.getString("code"),
                "content", m.getString("content"), "messageType", m.getString("messageType"), "threadCode", m.getString("threadCode"),
                "userCode", m.getString("userCode"), "userRead", m.getJSONArray("userRead"), "userReceived", m.getJSONArray("userReceived"));
    }

    /** The broker the chat's live messages go through: the setting stationbackend.mqtt, or the one on this machine. */
    static String broker() {
        return System.getProperty("stationbackend.mqtt", "tcp://127.0.0.1:1883");
    }

    /** Sends a new message to the topic of the ticket's opener, the open chat's live feed. */
    private static void publish(Store store, JSONObject ticket, JSONObject message) {
        String topic = store.settings.getString("mqttTopicPrefix") + ticket.getString("openerCode");
        byte[] payload = JSON.toJSONString(o("messageType", "CHAT_MESSAGE", "body", JSON.toJSONString(shown(message))))
                .getBytes(StandardCharsets.UTF_8);
        try {
            MqttClient client = new MqttClient(broker(), "station-backend-" + store.next(), new MemoryPersistence());
            try {
                client.connect();
                client.publish(topic, payload, 1, false);
                client.disconnect();
            } finally {
                client.close();
            }
        } catch (MqttException e) {
            // no broker running: the chat shows the message when it next loads the thread
        }
    }

    /** Pages by cursor: the sequence number of the last message given; newest first unless order.asc. */
    private static Object searchMessages(Call c) {
        JSONObject r = c.obj();
        JSONObject filter = r.getJSONObject("filter"), page = r.getJSONObject("page"), order = r.getJSONObject("order");
        String thread = filter == null ? "" : filter.getString("threadCode");
        threadOf(c, thread);
        boolean asc = order != null && order.getBooleanValue("asc");
        List<JSONObject> all = new ArrayList<>();
        for (int i = 0; i < c.store.messages.size(); i++) {
            if (thread.equals(c.store.messages.get(i).getString("threadCode"))) all.add(o("seq", (long) i, "m", c.store.messages.get(i)));
        }
        if (!asc) Collections.reverse(all);
        Long cursor = page == null ? null : page.getLong("cursor");
        int size = page == null || page.getIntValue("pageSize") <= 0 ? 20 : page.getIntValue("pageSize");
        List<JSONObject> rest = all.stream().filter(x -> cursor == null || (asc ? x.getLongValue("seq") > cursor : x.getLongValue("seq") < cursor))
                .collect(Collectors.toList());
        List<JSONObject> slice = rest.subList(0, Math.min(size, rest.size()));
        Long next = rest.size() > size ? slice.get(slice.size() - 1).getLong("seq") : null;
        List<JSONObject> out = slice.stream().map(x -> shown(x.getJSONObject("m"))).collect(Collectors.toList());
        return data(o("dataSource", out, "page", o("pageSize", size, "totalCount", all.size(), "nextCursor", next)));
    }

    private static Object mark(Call c, String list) {
        String thread = c.required("threadCode");
        threadOf(c, thread);
        List<String> codes = c.strings("messageCodes");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : c.store.messages) {
            if (thread.equals(m.getString("threadCode")) && codes.contains(m.getString("code"))) {
                JSONArray users = m.getJSONArray(list);
                if (!users.contains(c.userCode())) users.add(c.userCode());
                if ("userRead".equals(list) && !m.getJSONArray("userReceived").contains(c.userCode())) m.getJSONArray("userReceived").add(c.userCode());
                out.add(o("messageCode", m.getString("code"), "status", "userRead".equals(list) ? "READ" : "RECEIVED"));
            }
        }
        return data(out);
    }
}
