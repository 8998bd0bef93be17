/* The station backend stand-in (stubs/stationbackend): the data-leak protection (MDLP) server of
 * the com.alibaba.mdlp module: the configuration a staff member's device runs with, and the events
 * it reports. */
package stationbackend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import static stationbackend.Store.o;

final class MdlpApis {

    private MdlpApis() {}

    static void register(StationBackend s) {
        // The configuration with its cloud-shell policy as text (dlp_content), for a known staff member.
        s.api("mtop.alibaba.mdlp.config.get", "1.0", false, c -> {
            staff(c);
            JSONObject content = (JSONObject) c.store.mdlpConfig.getJSONObject("content").clone();
            content.put("dlp_content", content.getJSONObject("dlp_content").toJSONString());
            return o("success", true, "config_id", c.store.mdlpConfig.getString("config_id"),
                    "poln", c.store.mdlpConfig.getString("poln"), "content", content);
        });
        s.api("mtop.alibaba.mdlp.event.report", "1.0", false, c -> {
            JSONObject event = c.obj();
            event.put("userNum", staff(c));
            event.put("receivedAt", c.store.now());
            c.store.mdlpEvents.add(event);
            return o("received", c.store.mdlpEvents.size());
        });
    }

    /** GET /mdlp/events: the events reported so far, oldest first. */
    static String events(StationBackend s) {
        synchronized (s.store) {
            return JSON.toJSONString(s.store.mdlpEvents);
        }
    }

    private static String staff(Call c) {
        String user = c.required("userNum");
        if (!c.store.users.containsKey(user)) throw new ApiError("USER_NOT_FOUND", "No staff member " + user);
        return user;
    }
}
