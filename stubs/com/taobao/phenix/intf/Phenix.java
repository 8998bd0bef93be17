/* Stand-in for the Phenix image-loading SDK (not served by any registry): load(url).into(view)
 * fetches the image on a background thread, over HTTP(S), from a file:// path or from a
 * data:...;base64 URL, decodes it with BitmapFactory and sets it on the view on the main thread.
 * No memory or disk cache. */
package com.taobao.phenix.intf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.widget.ImageView;

import com.taobao.phenix.bytes.BytesPool;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Phenix {
    public static boolean NO_USE_WEBP_FORMAT;

    private static final Phenix INSTANCE = new Phenix();
    private static final String FILE_SCHEME = "file://";

    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static Phenix instance() {
        return INSTANCE;
    }

    public Phenix with(Context context) {
        return this;
    }

    public void build() {}

    public BytesPoolBuilder bytesPoolBuilder() {
        return new BytesPoolBuilder();
    }

    public Creator load(String url) {
        return new Creator(url);
    }

    public static final class BytesPoolBuilder {
        public BytesPool build() {
            return new BytesPool();
        }
    }

    public final class Creator {
        private final String url;

        Creator(String url) {
            this.url = url;
        }

        public void into(ImageView view) {
            executor.execute(() -> {
                try {
                    byte[] bytes = fetch(url);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    if (bitmap != null) {
                        mainHandler.post(() -> view.setImageBitmap(bitmap));
                    }
                } catch (IOException | IllegalArgumentException e) {
                    Log.w("Phenix", "cannot load " + url, e);
                }
            });
        }
    }

    static byte[] fetch(String url) throws IOException {
        if (url.startsWith("data:")) {
            return Base64.decode(url.substring(url.indexOf(',') + 1), Base64.DEFAULT);
        }
        if (url.startsWith(FILE_SCHEME)) {
            try (InputStream in = new FileInputStream(url.substring(FILE_SCHEME.length()))) {
                return readAll(in);
            }
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return readAll(in);
        } finally {
            connection.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
