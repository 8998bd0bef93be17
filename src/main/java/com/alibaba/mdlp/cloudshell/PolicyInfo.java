package com.alibaba.mdlp.cloudshell;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One cloud-shell policy: it matches content when one of its rules does, and a rule matches when
 * every one of its filters does (see CloudShellParser for the filters).
 */
public class PolicyInfo {

    public int policyId;
    public String policyVersion;
    public int eventLevel;
    final List<Rule> rules = new ArrayList<>();

    static class Rule {
        int id;
        String name;
        final List<Filter> filters = new ArrayList<>();
    }

    static class Filter {
        static final int TYPE_PATTERN = 1;
        static final int TYPE_KEYWORD = 2;
        static final int TYPE_FILE = 3;
        int id;
        int type;
        int count;
        long minSize;
        long maxSize;
        final List<Pattern> patterns = new ArrayList<>();
        final List<String> words = new ArrayList<>();
    }

    /** The result of this policy for the content and file, or null when no rule matches. */
    public PolicyMatchResult match(String content, String filePath, long fileLength) {
        PolicyMatchResult result = null;
        for (Rule rule : rules) {
            RuleMatchResult ruleResult = match(rule, content == null ? "" : content, filePath, fileLength);
            if (ruleResult != null) {
                if (result == null) {
                    result = new PolicyMatchResult(this);
                }
                result.addRuleMatchResult(ruleResult);
            }
        }
        return result;
    }

    private static RuleMatchResult match(Rule rule, String content, String filePath, long fileLength) {
        RuleMatchResult result = new RuleMatchResult();
        result.ruleId = rule.id;
        result.ruleName = rule.name;
        for (Filter filter : rule.filters) {
            boolean hit;
            if (filter.type == Filter.TYPE_PATTERN) {
                List<String> found = new ArrayList<>();
                for (Pattern pattern : filter.patterns) {
                    Matcher m = pattern.matcher(content);
                    while (m.find()) {
                        found.add(m.group());
                    }
                }
                hit = found.size() >= filter.count;
                if (hit) {
                    result.addPatternFilterInfo(filter.id, filter.type, found.size(), found);
                }
            } else if (filter.type == Filter.TYPE_KEYWORD) {
                String lower = content.toLowerCase();
                HashMap<String, Integer> found = new HashMap<>();
                int total = 0;
                for (String word : filter.words) {
                    int n = 0;
                    for (int at = lower.indexOf(word); word.length() > 0 && at >= 0; at = lower.indexOf(word, at + word.length())) {
                        n++;
                    }
                    if (n > 0) {
                        found.put(word, n);
                        total += n;
                    }
                }
                hit = found.size() >= filter.count;
                if (hit) {
                    int score = filter.words.isEmpty() ? 0 : found.size() * 100 / filter.words.size();
                    result.addKeywordFilterInfo(filter.id, filter.type, total, filter.words.size(), score, found);
                }
            } else {
                String ext = extension(filePath);
                hit = filePath != null && (filter.words.isEmpty() || filter.words.contains(ext))
                        && fileLength >= filter.minSize && fileLength <= filter.maxSize;
                if (hit) {
                    result.addFileFilterInfo(filter.id, filter.type, ext, fileLength);
                }
            }
            if (!hit) {
                return null;
            }
        }
        return rule.filters.isEmpty() ? null : result;
    }

    static String extension(String path) {
        if (path == null) {
            return "";
        }
        int dot = path.lastIndexOf('.');
        return dot < 0 || dot < path.lastIndexOf('/') ? "" : path.substring(dot + 1).toLowerCase();
    }
}
