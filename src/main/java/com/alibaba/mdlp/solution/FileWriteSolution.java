package com.alibaba.mdlp.solution;

import android.os.Environment;
import android.text.TextUtils;

import com.alibaba.mdlp.DlpEvent;
import com.alibaba.mdlp.util.Logger;
import com.alibaba.mdlp.hio.FileEventListener;
import com.alibaba.mdlp.hio.FileWriteMonitor;
import com.alibaba.mdlp.service.MdlpMonitorMgr;
import com.alibaba.mdlp.solution.interceptor.BaseInterceptor;
import com.alibaba.mdlp.solution.interceptor.ContentMatchInterceptor;
import com.alibaba.mdlp.solution.interceptor.DispatchInterceptor;
import com.alibaba.mdlp.solution.interceptor.EventInterceptor;
import com.alibaba.mdlp.solution.interceptor.InterceptorChain;
import com.alibaba.mdlp.solution.interceptor.PolicyMatchInterceptor;

import java.io.File;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Watches file writes through FileWriteMonitor. Events are kept only for existing files under
 * external storage whose content matches a policy.
 */
public class FileWriteSolution extends BaseSolution{
    private boolean isStart = false;
    private InterceptorChain mDlpEventInterceptorChain;
    @Override
    public boolean isSupport() {
        return FileWriteMonitor.getInstance().isSupported();
    }

    @Override
    public void onInit() {
        Logger.log(TAG, "FileWriteSolution onInit:" + mMdlpConfigurationInfo + " isSupport:" + isSupport());
        if (mMdlpConfigurationInfo != null) {
            mDlpEventInterceptorChain = new InterceptorChain();
            mDlpEventInterceptorChain.addInterceptor(new BaseInterceptor());
            // Chain order matters. The path filter marks events as dropped before the content step
            // does its reading and matching work.
            mDlpEventInterceptorChain.addInterceptor(new PathFilterInterceptor(mMdlpConfigurationInfo.getConfigValue("observer_path")));
            mDlpEventInterceptorChain.addInterceptor(new ContentPolicyInterceptor());
            mDlpEventInterceptorChain.addInterceptor(new DispatchInterceptor());
        }
    }

    @Override
    public void start() {
        Logger.log(TAG, "FileWriteSolution start:" + isStart);
        if (!isStart) {
            // The flag is set before the monitor starts. A failed start is not retried, because
            // isStart stays true.
            isStart = true;
            try{
                FileWriteMonitor.getInstance().startMonitor(new FileEventListener<String>() {
                    @Override
                    public void onEvent(int eventType, String path) {
                        Logger.log(TAG, "MDLP event: eventType=" + eventType + " path=" + path);
                        if (path != null && path.length() > 0) {
                            File dest = new File(path);
                            if (dest.exists()
                                    && MdlpSolutionManager.getInstance().getSolution("file_write").isEnable()) {
                                DlpEvent event =
                                        new DlpEvent.DlpEventBuilder().withEventType(0).withEventName("file_write")
                                                .withFilePath(dest.getPath()).withFileLength(dest.length())
                                                .withTimestamp(System.currentTimeMillis()).build();

                                // Routes through the registered instance rather than this, so the
                                // event goes wherever the manager maps "file_write".
                                MdlpSolutionManager.getInstance().getSolution("file_write").call(event);
                            }
                        }
                    }
                });
            }catch (Throwable t){
                t.printStackTrace();
                MdlpMonitorMgr.trackException("mdlp_file_write_error" , t, new Object[0]);
                return;
            }
            MdlpMonitorMgr.track("mdlp_hio_success");
        }
    }

    @Override
    public void shutdown() {
        if (isStart) {
            isStart = false;
            // Dropping the chain means tasks already posted on the handler become no-ops in
            // readCall. A restart without onInit leaves the chain null.
            mDlpEventInterceptorChain = null;
            FileWriteMonitor.getInstance().stopMonitor();
        }
    }

    @Override
    public void call(DlpEvent event) {
        // Events arriving after shutdown are ignored.
        if (isStart) {
            MdlpMonitorMgr.track("mdlp_solution_call", "solution", getName(), "path", event.filePath);
            MdlpMonitorMgr.getHandler().post(new EventTask(event));
        }
    }

    private void readCall(DlpEvent event) {
        if (mDlpEventInterceptorChain != null) {
            mDlpEventInterceptorChain.intercept(event);
        }
    }

    @Override
    public String getName() {
        return "file_write";
    }

    public class EventTask implements Runnable {
        DlpEvent event;

        public EventTask(DlpEvent event) {
            this.event = event;
        }

        @Override
        public void run() {
            readCall(event);
        }
    }
    /**
     * 过滤掉一切无用的文件
     */
    public class PathFilterInterceptor implements EventInterceptor {
        HashSet<String> observerPaths = new HashSet<String>();
        String rootPath;
        public PathFilterInterceptor(String paths) {
            try {
                // A malformed "observer_path" value is logged and leaves the set empty. This
                // interceptor only reads rootPath.
                JSONArray jsonArray = new JSONArray(paths);
                for (int i = 0; i < jsonArray.length(); i++) {
                    observerPaths.add(jsonArray.getString(i));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            File ext = Environment.getExternalStorageDirectory();
            if (ext != null) {
                rootPath = ext.getPath();
            }
        }

        @Override
        public void intercept(DlpEvent event) {
            //先支持sdcard
            if(TextUtils.isEmpty(event.filePath) || !event.filePath.startsWith(rootPath)) {
                event.dropEvent = true;
            }
        }
    }
    /**
     * 匹配policy,如果有的话，那么才会采集
     */
    public class ContentPolicyInterceptor implements EventInterceptor {
        private ContentMatchInterceptor contentFilter;
        private PolicyMatchInterceptor policyInterceptor;
        @Override
        public void intercept(DlpEvent event) {
            // The content matcher and the policy matcher are each created lazily on first use and
            // then reused for later events.
            if(contentFilter == null) {
                contentFilter = new ContentMatchInterceptor();
            }
            contentFilter.intercept(event);

            boolean drop = false;
            if(!TextUtils.isEmpty(event.fileContent)) {
                if (mMdlpConfigurationInfo.isPolicyOpen()) { //只有open 策略才生效
                    if(policyInterceptor == null) {
                        policyInterceptor = new PolicyMatchInterceptor(false);
                    }
                    policyInterceptor.intercept(event);

                    drop = (event.matchPolicies == null || event.matchPolicies.size() <= 0);
                }
            } else {
                drop = true;
            }

            // Keeps a drop set earlier by the path filter, even when content is present.
            event.dropEvent = event.dropEvent || drop;
        }
    }
}
