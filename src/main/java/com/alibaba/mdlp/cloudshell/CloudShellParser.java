package com.alibaba.mdlp.cloudshell;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Reads the cloud-shell policy text (the config's dlp_content):
 * {"policies":[{"id","version","level","rules":[{"id","name","filters":[filter...]}]}]}, where a
 * filter is {"id","type":1,"patterns":[regex...],"count"} (pattern hits), {"id","type":2,
 * "keywords":[...],"count"} (distinct keywords found) or {"id","type":3,"file_types":[ext...],
 * "min_size","max_size"} (file attributes). Status 1 is a parsed text, 0 one that could not be read.
 */
public class CloudShellParser {

    public static class ParseResult {
        public int status;
        public List<PolicyInfo> policies = new ArrayList<>();
    }

    public static ParseResult parse(String content) {
        ParseResult result = new ParseResult();
        try {
            JSONArray policies = new JSONObject(content).getJSONArray("policies");
            for (int i = 0; i < policies.length(); i++) {
                result.policies.add(policy(policies.getJSONObject(i)));
            }
            result.status = 1;
        } catch (Exception e) {
            e.printStackTrace();
            result.policies.clear();
            result.status = 0;
        }
        return result;
    }

    private static PolicyInfo policy(JSONObject json) throws JSONException {
        PolicyInfo policy = new PolicyInfo();
        policy.policyId = json.getInt("id");
        policy.policyVersion = json.optString("version");
        policy.eventLevel = json.optInt("level");
        JSONArray rules = json.getJSONArray("rules");
        for (int i = 0; i < rules.length(); i++) {
            JSONObject ruleJson = rules.getJSONObject(i);
            PolicyInfo.Rule rule = new PolicyInfo.Rule();
            rule.id = ruleJson.getInt("id");
            rule.name = ruleJson.optString("name");
            JSONArray filters = ruleJson.getJSONArray("filters");
            for (int j = 0; j < filters.length(); j++) {
                rule.filters.add(filter(filters.getJSONObject(j)));
            }
            policy.rules.add(rule);
        }
        return policy;
    }

    private static PolicyInfo.Filter filter(JSONObject json) throws JSONException {
        PolicyInfo.Filter filter = new PolicyInfo.Filter();
        filter.id = json.getInt("id");
        filter.type = json.getInt("type");
        filter.count = json.optInt("count", 1);
        JSONArray patterns = json.optJSONArray("patterns");
        for (int i = 0; patterns != null && i < patterns.length(); i++) {
            filter.patterns.add(Pattern.compile(patterns.getString(i)));
        }
        JSONArray words = json.optJSONArray(filter.type == PolicyInfo.Filter.TYPE_FILE ? "file_types" : "keywords");
        for (int i = 0; words != null && i < words.length(); i++) {
            filter.words.add(words.getString(i).toLowerCase());
        }
        filter.minSize = json.optLong("min_size", 0);
        filter.maxSize = json.optLong("max_size", Long.MAX_VALUE);
        if (filter.type < PolicyInfo.Filter.TYPE_PATTERN || filter.type > PolicyInfo.Filter.TYPE_FILE) {
            throw new JSONException("unknown filter type " + filter.type);
        }
        return filter;
    }
}
