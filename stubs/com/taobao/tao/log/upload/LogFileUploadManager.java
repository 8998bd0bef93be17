/* Stand-in for the log SDK's uploader (not served by any registry). It sends the log files of today
 * and yesterday whose names start with the log prefix to the file store of the station backend
 * stand-in: POST <mtop.gateway>/upload/<bizType>/<file name>?bizCode=..&<extInfo>, the bytes as the
 * body; the reply {"url": ...} names where the file is served. On a worker thread. */
package com.taobao.tao.log.upload;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.taobao.tao.log.TLogInitializer;
import com.taobao.tao.log.TLogUtils;
import com.taobao.tao.log.utils.TLogFileManager;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LogFileUploadManager {
    public LogFileUploadManager(Context context) {
        TLogFileManager.init(context);
    }

    public void uploadWithFilePrefix(String bizType, String bizCode, Map<String, String> extInfo, FileUploadListener listener) {
        new Thread(() -> {
            List<String> files = TLogUtils.getFilePath(TLogInitializer.getInstance().nameprefix, 0, TLogUtils.getDays(1));
            String gateway = System.getProperty("mtop.gateway");
            if (files.isEmpty() || gateway == null) {
                listener.onError(files.isEmpty() ? "no log files" : "no upload server", bizType, null);
                return;
            }
            List<String> urls = new ArrayList<>();
            try {
                for (String path : files) {
                    File f = new File(path);
                    StringBuilder q = new StringBuilder("bizCode=").append(enc(bizCode));
                    if (extInfo != null) for (Map.Entry<String, String> e : extInfo.entrySet()) q.append('&').append(enc(e.getKey())).append('=').append(enc(e.getValue()));
                    HttpURLConnection c = (HttpURLConnection) new URL(gateway.replaceAll("/+$", "") + "/upload/" + enc(bizType) + "/" + enc(f.getName()) + "?" + q).openConnection();
                    c.setRequestMethod("POST");
                    c.setDoOutput(true);
                    c.setRequestProperty("Content-Type", "application/octet-stream");
                    try (OutputStream o = c.getOutputStream()) { o.write(Files.readAllBytes(f.toPath())); }
                    if (c.getResponseCode() != 200) throw new IOException("HTTP " + c.getResponseCode());
                    urls.add(JSON.parseObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getString("url"));
                }
            } catch (IOException | RuntimeException e) {
                listener.onError(e.getMessage(), bizType, null);
                return;
            }
            listener.onSucessed(String.join(",", urls), bizCode);
        }, "tlog-upload").start();
    }

    private static String enc(String s) {
        return URLEncoder.encode(s == null ? "" : s, StandardCharsets.UTF_8);
    }
}
