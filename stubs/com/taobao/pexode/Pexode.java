/* Stand-in for the Pexode image decoder SDK (not served by any registry): images are decoded by the
 * system's BitmapFactory, which reads WebP with and without alpha. */
package com.taobao.pexode;

import android.content.Context;

import com.taobao.pexode.mimetype.DefaultMimeTypes;
import com.taobao.pexode.mimetype.MimeType;
import com.taobao.phenix.bytes.BytesPool;

public final class Pexode {
    public static boolean useWebpConvert;

    private Pexode() {}

    public static void setBytesPool(BytesPool pool) {}

    public static void prepare(Context context) {}

    public static void forceDegrade2System(boolean degrade) {}

    public static boolean canSupport(MimeType mimeType) {
        return mimeType == DefaultMimeTypes.WEBP || mimeType == DefaultMimeTypes.WEBP_A;
    }
}
