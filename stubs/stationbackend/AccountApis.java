/* The station backend stand-in (stubs/stationbackend): sign-in (the code of the login page or a
 * token pair turned into the account the app stores), account deletion requests, the library
 * modules' problem report and surveys. */
package stationbackend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.UUID;

import static stationbackend.Store.data;
import static stationbackend.Store.o;

final class AccountApis {
    private AccountApis() {}

    static void register(StationBackend s) {
        // needAuth = false: these two are what give the tokens
        s.api("adminportal.mozi.auth", "1.0", false, c -> {
            JSONObject code = c.store.authCodes.remove(c.query.getString("code") == null ? "" : c.query.getString("code"));
            if (code == null || code.getLongValue("expiresAt") < c.store.now()) {
                throw new ApiError("INVALID_AUTH_CODE", "The sign-in code is unknown, used or expired");
            }
            // the redirect sent with the code must be the one the code was issued for
            if (!code.getString("redirectUri").equals(c.query.getString("redirectUri"))) {
                throw new ApiError("INVALID_REDIRECT_URI", "The redirect URI is not the one the code was issued for");
            }
            return login(c.store, c.store.users.get(code.getString("account")));
        });
        s.api("adminportal.mozi.getUserInfo", "1.0", false, c -> {
            String refresh = c.query.getString("refreshToken");
            JSONObject session = c.store.sessions.values().stream().filter(x -> x.getString("refreshToken").equals(refresh)).findFirst()
                    .orElseThrow(() -> new ApiError("FAIL_SYS_SESSION_EXPIRED", "The session was expired").mozi("240116"));
            c.store.sessions.remove(session.getString("accessToken"));
            return login(c.store, c.store.users.get(session.getString("account")));
        });
        s.api("fleet.courier.account.delete", "1.0", true, c -> {
            if (c.store.deleteRequests.stream().anyMatch(r -> r.getString("userCode").equals(c.userCode()))) {
                return o("success", false, "errorCode", o("key", "LOGISTICS_FLEET_DUPLICATED_DELETE_ACCOUNT_REQUEST",
                        "displayMessage", "Your account deletion is already requested"));
            }
            c.store.deleteRequests.add(o("userCode", c.userCode(), "requestedAt", c.store.now()));
            return o("success", true);
        });
        s.api("lex.ReportProblem", "1.0", true, c -> {
            JSONObject r = c.obj();
            if (r.getString("message") == null || r.getString("message").isBlank()) throw new ApiError("VALIDATION_ERROR", "message is required");
            r.put("reportId", "RP-" + c.store.next());
            r.put("userCode", c.userCode());
            r.put("receivedAt", c.store.now());
            c.store.reports.add(r);
            return data(o("reportId", r.getString("reportId")));
        });
        s.api("lexsurvey.getSurveyByContext", "1.0", true, c -> survey(c, "triggerContext", c.required("triggerContext")));
        s.api("lexsurvey.getSurvey", "1.0", true, c -> survey(c, "surveyId", c.required("surveyId")));
        s.api("lexsurvey.submitAnswer", "1.0", true, c -> {
            JSONObject sv = find(c, "surveyId", c.required("surveyId"));
            JSONObject answers = c.obj().getJSONObject("answers");
            for (Object q : sv.getJSONArray("questions")) {
                JSONObject question = (JSONObject) q;
                Object a = answers == null ? null : answers.get(question.getString("code"));
                if (question.getBooleanValue("required") && (a == null || a.toString().isBlank())) {
                    throw new ApiError("VALIDATION_ERROR", "Question " + question.getString("code") + " needs an answer");
                }
            }
            c.store.surveyAnswers.add(o("surveyId", sv.getString("surveyId"), "userCode", c.userCode(), "answers", answers, "answeredAt", c.store.now()));
            return data(true);
        });
    }

    /** A new session for the user, as the app's LoginData. */
    static JSONObject login(Store store, JSONObject u) {
        String access = "AT-" + UUID.randomUUID(), refresh = "RT-" + UUID.randomUUID();
        store.sessions.put(access, o("accessToken", access, "refreshToken", refresh, "account", u.getString("account"),
                "expiresAt", store.now() + store.settings.getLongValue("accessTokenMinutes") * 60_000L));
        return o("account", u.getString("account"), "accountId", u.getString("accountId"), "lastName", u.getString("lastName"),
                "namespace", u.getString("namespace"), "realmId", u.getString("realmId"), "realmName", u.getString("realmName"),
                "permCodes", u.getJSONArray("permCodes"), "accessToken", access, "refreshToken", refresh);
    }

    private static JSONObject find(Call c, String key, String value) {
        return c.store.surveys.stream().filter(x -> value.equals(x.getString(key))).findFirst()
                .orElseThrow(() -> new ApiError("SURVEY_NOT_FOUND", "No survey for " + value));
    }

    /** The survey's questions go as JSON text in content; one the user answered is refused unless the check is off. */
    private static Object survey(Call c, String key, String value) {
        JSONObject sv = find(c, key, value);
        boolean ignore = !c.obj().containsKey("ignoreAlreadyAnsweredCheck") || c.obj().getBooleanValue("ignoreAlreadyAnsweredCheck");
        if (!ignore && c.store.surveyAnswers.stream().anyMatch(a -> a.getString("surveyId").equals(sv.getString("surveyId"))
                && a.getString("userCode").equals(c.userCode()))) {
            throw new ApiError("SURVEY_ALREADY_ANSWERED", "The survey is already answered");
        }
        JSONArray questions = sv.getJSONArray("questions");
        return data(o("surveyId", sv.getString("surveyId"), "title", sv.getString("title"), "content", JSON.toJSONString(questions)));
    }

    /** Checks a sign-in of the login page; gives a code for the redirect, or null. */
    static String signIn(Store store, Map<String, String> form) {
        JSONObject u = store.users.get(form.getOrDefault("account", "").trim());
        if (u == null || !u.getString("password").equals(form.get("password"))) return null;
        String code = UUID.randomUUID().toString().replace("-", "");
        store.authCodes.put(code, o("account", u.getString("account"), "redirectUri", form.get("redirect_uri"),
                "expiresAt", store.now() + store.settings.getLongValue("authCodeMinutes") * 60_000L));
        return code;
    }
}
