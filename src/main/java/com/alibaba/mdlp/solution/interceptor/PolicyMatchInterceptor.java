package com.alibaba.mdlp.solution.interceptor;

import com.alibaba.mdlp.DlpEvent;
import com.alibaba.mdlp.cloudshell.PolicyInfo;
import com.alibaba.mdlp.cloudshell.PolicyMatchResult;
import com.alibaba.mdlp.config.MdlpConfigurationManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Matches the event's content (and file) against every cloud-shell policy and keeps the policies
 * that match in matchPolicies; with dropUnmatched an event no policy matches is dropped.
 */
public class PolicyMatchInterceptor implements EventInterceptor {

    private final boolean dropUnmatched;

    public PolicyMatchInterceptor(boolean dropUnmatched) {
        this.dropUnmatched = dropUnmatched;
    }

    @Override
    public void intercept(DlpEvent event) {
        List<PolicyInfo> policies = MdlpConfigurationManager.getInstance().getPolicies();
        List<PolicyMatchResult> matched = new ArrayList<>();
        if (policies != null) {
            for (PolicyInfo policy : new ArrayList<>(policies)) {
                PolicyMatchResult result = policy.match(event.fileContent, event.filePath, event.fileLength);
                if (result != null) {
                    matched.add(result);
                }
            }
        }
        event.matchPolicies = matched.isEmpty() ? null : matched;
        if (dropUnmatched && matched.isEmpty()) {
            event.dropEvent = true;
        }
    }
}
