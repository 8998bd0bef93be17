/* Stand-in for the file-upload SDK (not served by any registry). An upload sends the file's bytes to
 * the file store of the station backend stand-in: POST <mtop.gateway>/upload/<bizType>/<file name>
 * (headers x-app-key of the chosen environment, x-file-type and x-meta-<key> of the task's meta
 * info); the reply {"url","bucket","endpoint","objectKey"} gives fileUrl, bizResult (the storage
 * location as {"ossBucketName","ossEndpoint","ossObjectKey"}) and result. The listener is called on
 * the handler's thread, or on the upload thread when there is none. */
package com.uploader.export;

import android.os.Handler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class UploaderCreator {
    private static final IUploaderManager MANAGER = new IUploaderManager() {
        private final Set<IUploaderTask> cancelled = ConcurrentHashMap.newKeySet();

        @Override
        public boolean uploadAsync(IUploaderTask task, ITaskListener listener, Handler handler) {
            if (task == null || listener == null) return false;
            cancelled.remove(task);
            // onWait is for a task that has to wait (for a network): this one starts at once
            new Thread(() -> {
                if (cancelled.remove(task)) { post(handler, () -> listener.onCancel(task)); return; }
                post(handler, () -> listener.onStart(task));
                try {
                    ITaskResult result = upload(task);
                    if (cancelled.remove(task)) { post(handler, () -> listener.onCancel(task)); return; }
                    post(handler, () -> listener.onProgress(task, 100));
                    post(handler, () -> listener.onSuccess(task, result));
                } catch (IOException | RuntimeException e) {
                    TaskError error = new TaskError("300", e instanceof IOException ? "NETWORK" : "SERVER", String.valueOf(e.getMessage()));
                    post(handler, () -> listener.onFailure(task, error));
                }
            }, "uploader").start();
            return true;
        }

        @Override
        public boolean cancelAsync(IUploaderTask task) {
            return cancelled.add(task);
        }
    };

    private UploaderCreator() {}

    public static IUploaderManager get() {
        return MANAGER;
    }

    private static void post(Handler handler, Runnable r) {
        if (handler == null) r.run(); else handler.post(r);
    }

    private static ITaskResult upload(IUploaderTask task) throws IOException {
        String gateway = System.getProperty("mtop.gateway");
        if (gateway == null) throw new IOException("no upload server");
        File f = new File(task.getFilePath());
        HttpURLConnection c = (HttpURLConnection) new URL(gateway.replaceAll("/+$", "") + "/upload/"
                + enc(task.getBizType()) + "/" + enc(f.getName())).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // the raw bytes: without a type the connection would call them a form
        c.setRequestProperty("Content-Type", "application/octet-stream");
        IUploaderDependency d = UploaderGlobal.dependency;
        EnvironmentElement env = UploaderGlobal.ELEMENTS.get(d == null ? 0 : d.getEnvironment());
        if (env != null && env.appKey != null) c.setRequestProperty("x-app-key", env.appKey);
        if (task.getFileType() != null) c.setRequestProperty("x-file-type", task.getFileType());
        if (task.getMetaInfo() != null) for (Map.Entry<String, String> m : task.getMetaInfo().entrySet()) c.setRequestProperty("x-meta-" + m.getKey(), m.getValue());
        try (OutputStream o = c.getOutputStream()) { o.write(Files.readAllBytes(f.toPath())); }
        if (c.getResponseCode() != 200) throw new IllegalStateException("HTTP " + c.getResponseCode());
        JSONObject reply = JSON.parseObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        JSONObject biz = new JSONObject();
        biz.put("ossBucketName", reply.getString("bucket"));
        biz.put("ossEndpoint", reply.getString("endpoint"));
        biz.put("ossObjectKey", reply.getString("objectKey"));
        Map<String, String> result = new HashMap<>();
        for (String k : reply.keySet()) result.put(k, reply.getString(k));
        String url = reply.getString("url");
        String bizResult = biz.toJSONString();
        return new ITaskResult() {
            public String getFileUrl() { return url; }
            public String getBizResult() { return bizResult; }
            public Map<String, String> getResult() { return result; }
        };
    }

    private static String enc(String s) {
        return URLEncoder.encode(s == null ? "" : s, StandardCharsets.UTF_8);
    }
}
