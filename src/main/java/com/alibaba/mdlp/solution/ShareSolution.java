package com.alibaba.mdlp.solution;

import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import com.alibaba.mdlp.DlpEvent;
import com.alibaba.mdlp.share.ShareHookHelper;
import com.alibaba.mdlp.fileparse.FileParser;
import com.alibaba.mdlp.util.Logger;
import com.alibaba.mdlp.service.MdlpMonitorMgr;
import com.alibaba.mdlp.solution.interceptor.BaseInterceptor;
import com.alibaba.mdlp.solution.interceptor.DispatchInterceptor;
import com.alibaba.mdlp.solution.interceptor.EventInterceptor;
import com.alibaba.mdlp.solution.interceptor.InterceptorChain;
import com.alibaba.mdlp.solution.interceptor.PolicyMatchInterceptor;

import java.util.HashSet;

import org.json.JSONArray;

/**
 * Hooks sharing through ShareHookHelper for API 27 and below. It builds share text, plus parsed
 * file content, for policy checking.
 */
public class ShareSolution extends BaseSolution {

    private static final String LOG_TAG = Logger.getTag("ShareSolution");

    private HashSet<String> mCloudSupportPkg = null;
    private ShareHookHelper mShareHookHelper = null;
    private InterceptorChain mDlpEventInterceptorChain;
    public ShareSolution() {
        mCloudSupportPkg = new HashSet<>();
    }

    @Override
    public void onInit() {
        Logger.log(LOG_TAG, "onInit::" + mMdlpConfigurationInfo);
        if(mMdlpConfigurationInfo != null) {
            // Package names are read from the "pkg" JSON array. A parse error leaves the set as it
            // was.
            cloudSupportPkg(mMdlpConfigurationInfo.getConfigValue("pkg"));
            // The helper is created once and survives repeated onInit calls, while the chain is
            // rebuilt each time.
            if (mShareHookHelper == null) {
                mShareHookHelper = new ShareHookHelper(this);
            }
            mDlpEventInterceptorChain = new InterceptorChain();
            mDlpEventInterceptorChain.addInterceptor(new BaseInterceptor());
            mDlpEventInterceptorChain.addInterceptor(new ShareTextInterceptor());
            if (mMdlpConfigurationInfo.isPolicyOpen()) { //只有open 策略才生效
                mDlpEventInterceptorChain.addInterceptor(new PolicyMatchInterceptor(true));
            }
            mDlpEventInterceptorChain.addInterceptor(new DispatchInterceptor());
        }
    }

    /**
     * Android P (API 28) 及以上不支持
     */
    @Override
    public boolean isSupport() {
        return Build.VERSION.SDK_INT <= 27;
    }

    @Override
    public void start() {
        Logger.log(LOG_TAG, "start::" + mShareHookHelper);
        // Without configuration at onInit there is no helper, so nothing is hooked.
        if(mShareHookHelper != null) {
            mShareHookHelper.hook();
        }
    }

    @Override
    public void shutdown() {
    }

    @Override
    public void call(final DlpEvent event) {
        Logger.log(LOG_TAG, "call::" + event);
        MdlpMonitorMgr.track("mdlp_solution_call", "solution", getName());
        if(event != null) {
            // Overwrites the event's timestamp with the time call ran.
            event.timestamp = System.currentTimeMillis();
            final Handler handler = MdlpMonitorMgr.getHandler();
            if(handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // If onInit saw no configuration, the chain is null and this throws on the
                        // handler thread.
                        mDlpEventInterceptorChain.intercept(event);
                    }
                });
            }
        }
    }

    @Override
    public String getName() {
        return "intent_share";
    }

    /**
     * Only packages listed in the "pkg" config count. The set is replaced on each init whose
     * "pkg" value parses.
     */
    public boolean isCloudSupport(String pkg) {
        return mCloudSupportPkg.contains(pkg);
    }

    private void cloudSupportPkg(String pkg) {
        try {
            JSONArray jsonArray = new JSONArray(pkg);
            mCloudSupportPkg.clear();
            for (int i = 0; i < jsonArray.length(); i++) {
                mCloudSupportPkg.add(jsonArray.getString(i));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Returns "" when there are no args. It may still return null when "shareText" is absent.
     */
    private String getShareText(DlpEvent event) {
        if(event == null || event.eventArgs == null){
            return "";
        }
        return event.eventArgs.get("shareText");
    }

    public class ShareTextInterceptor implements EventInterceptor {
        @Override
        public void intercept(DlpEvent event) {
            String shareText = getShareText(event);
            if(shareText == null) {
                shareText = "";
            }
            if(!TextUtils.isEmpty(event.filePath)) {
                String fileContent = new FileParser().parseText(event.filePath);
                if(!TextUtils.isEmpty(fileContent)) {
                    // File text is appended directly after the share text with no separator. For
                    // example, "hi" and "doc" give "hidoc".
                    shareText += fileContent;
                }
            }
            event.fileContent = shareText;
        }
    }
}
