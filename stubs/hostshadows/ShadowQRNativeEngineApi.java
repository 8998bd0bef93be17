/* Stand-in for the native QR engine of QRNativeEngineApi (libqrengine with its detector and
 * classifier models; no registry serves it): a Robolectric shadow of QRNativeEngineApi, registered in
 * src/test/resources/robolectric.properties, whose @Implementation methods are the engine's native
 * calls, on the zxing core. The host makes the library load a no-op. An engine is a number naming
 * the switches set on it (from the JSON settings of its config, then multiCodeOn/Off); multiCode
 * decides whether every code of a frame is given or the first one; the other switches keep the
 * host's default (nothing). The model files are not read. A frame is its luma plane (the Y of NV21
 * and the first width * height bytes). The hardware-buffer and secret-key decodes fail as a missing
 * native library does. */
package hostshadows;

import android.graphics.Bitmap;
import android.hardware.HardwareBuffer;

import com.alipay.streammedia.qr.DetectRect;
import com.alipay.streammedia.qr.DetectRectResult;
import com.alipay.streammedia.qr.OnedExtraInfo;
import com.alipay.streammedia.qr.OnedExtraItemInfo;
import com.alipay.streammedia.qr.QRNativeEngineApi;
import com.alipay.streammedia.qr.QrDecodeResult;
import com.alipay.streammedia.qr.QrEngineConfig;
import com.alipay.streammedia.qr.QrExtraInfo;
import com.alipay.streammedia.qr.QrExtraItemInfo;
import com.alipay.streammedia.qr.TBarResult;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

@Implements(QRNativeEngineApi.class)
public class ShadowQRNativeEngineApi {
    private static final AtomicLong NEXT = new AtomicLong(1);
    private static final Map<Long, Map<String, Object>> ENGINES = new ConcurrentHashMap<>();
    private static final EnumSet<BarcodeFormat> QR = EnumSet.of(BarcodeFormat.QR_CODE);
    private static final EnumSet<BarcodeFormat> ONED = EnumSet.of(BarcodeFormat.EAN_13, BarcodeFormat.EAN_8,
            BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
            BarcodeFormat.CODE_128, BarcodeFormat.ITF, BarcodeFormat.CODABAR);
    // QrDecodeResult.transType's numbers of the zxing formats
    private static final Map<BarcodeFormat, Integer> TYPES = new EnumMap<>(BarcodeFormat.class);

    static {
        BarcodeFormat[] f = {BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E,
                BarcodeFormat.CODE_39, BarcodeFormat.CODE_128, BarcodeFormat.ITF, null, BarcodeFormat.CODE_93,
                BarcodeFormat.CODABAR, BarcodeFormat.RSS_14, BarcodeFormat.RSS_EXPANDED};
        for (int i = 0; i < f.length; i++) if (f[i] != null) TYPES.put(f[i], 1 << i);
        TYPES.put(BarcodeFormat.QR_CODE, 513);
        TYPES.put(BarcodeFormat.PDF_417, 2049);
    }

    /** A new engine; -102 (parameter error) for a frame size that isn't positive or JSON that isn't. */
    private static long newEngine(QrEngineConfig config) {
        Map<String, Object> switches = new ConcurrentHashMap<>();
        if (config != null && (config.detectW <= 0 || config.detectH <= 0)) return -102;
        if (config != null && config.jsonConfig != null) {
            try {
                JSONObject json = new JSONObject(config.jsonConfig);
                for (Iterator<String> k = json.keys(); k.hasNext(); ) {
                    String key = k.next();
                    switches.put(key, json.get(key));
                }
            } catch (JSONException e) {
                return -102;
            }
        }
        long id = NEXT.getAndIncrement();
        ENGINES.put(id, switches);
        return id;
    }

    @Implementation
    protected long init(QrEngineConfig config) {
        return newEngine(config);
    }

    @Implementation
    protected void uninit(long instanceId) {
        ENGINES.remove(instanceId);
    }

    @Implementation
    protected QrDecodeResult qrDecodeByte(long instanceId, byte[] imgData, int width, int height, int mode) {
        return decode(instanceId, imgData, width, height, mode, 0, 0, width, height);
    }

    @Implementation
    protected QrDecodeResult qrDecodeByteUseYUV(long instanceId, byte[] imgData, int width, int height, int mode, int addImgInfo) {
        return decode(instanceId, imgData, width, height, mode, 0, 0, width, height);
    }

    @Implementation
    protected QrDecodeResult qrDecodeByteWithBitmap(QrEngineConfig config, Bitmap bmp, int mode, boolean use_rgbA) {
        return decode(bmp, mode, 0, 0, bmp.getWidth(), bmp.getHeight());
    }

    @Implementation
    protected QrDecodeResult qrDecodeByteWithCheck(long instanceId, byte[] encodeBytes, int width, int height, int mode, String secretKey) {
        throw new UnsatisfiedLinkError("the secret-key decode is native only");
    }

    @Implementation
    protected QrDecodeResult qrDecodeByteByROI(long instanceId, byte[] byteArray, int width, int height, int decode_mode, int x, int y, int w, int h) {
        return decode(instanceId, byteArray, width, height, decode_mode, x, y, w, h);
    }

    @Implementation
    protected QrDecodeResult qrDecodeByteByROIWithBitmap(QrEngineConfig config, Bitmap bmp, int decode_mode, int x, int y, int w, int h, boolean use_rgbA) {
        return decode(bmp, decode_mode, x, y, w, h);
    }

    @Implementation
    protected QrDecodeResult qrDecodeByteByROIWhitHardwareBuffer(long instanceId, HardwareBuffer byteArray, int decode_mode, int x, int y, int w, int h) {
        throw new UnsatisfiedLinkError("the hardware-buffer decode is native only");
    }

    @Implementation
    protected long initPhoneQrDetect(String modelPath) {
        return newEngine(null);
    }

    /** Whether a QR code is in the frame. */
    @Implementation
    protected boolean phoneQrDetect(long instance, byte[] byteArray, int width, int height) {
        QrDecodeResult r = decode(instance, byteArray, width, height, 0, 0, 0, width, height);
        return r != null && r.isRecognized;
    }

    @Implementation
    protected void phoneQrUninit(long instance) {
        ENGINES.remove(instance);
    }

    @Implementation
    protected void multiCodeOn(long instance) {
        setMultiCode(instance, true);
    }

    @Implementation
    protected void multiCodeOff(long instance) {
        setMultiCode(instance, false);
    }

    @Implementation
    protected String getQRSDKVersion(long instance) {
        return ENGINES.containsKey(instance) ? "zxing-core stand-in" : null;
    }

    private static void setMultiCode(long id, boolean multiCode) {
        Map<String, Object> switches = ENGINES.get(id);
        if (switches != null) switches.put("multiCode", multiCode);
    }

    /** The codes in the region (x, y, w, h) of the frame; null for an engine that isn't there. */
    private static QrDecodeResult decode(long id, byte[] luma, int width, int height, int mode, int x, int y, int w, int h) {
        Map<String, Object> switches = ENGINES.get(id);
        if (switches == null || luma == null || luma.length < width * height) return null;
        return decode(new PlanarYUVLuminanceSource(luma, width, height, x, y, w, h, false), mode,
                Boolean.TRUE.equals(switches.get("multiCode")));
    }

    private static QrDecodeResult decode(Bitmap bmp, int mode, int x, int y, int w, int h) {
        int[] pixels = new int[w * h];
        bmp.getPixels(pixels, 0, w, x, y, w, h);
        return decode(new RGBLuminanceSource(w, h, pixels), mode, false);
    }

    /** Mode 0 reads QR codes, 1 the 1D codes, 2 both with the 1D codes tried first, 3 both with QR first. */
    private static QrDecodeResult decode(LuminanceSource source, int mode, boolean multi) {
        long start = System.currentTimeMillis();
        List<EnumSet<BarcodeFormat>> tries = mode == 0 ? List.of(QR) : mode == 1 ? List.of(ONED)
                : mode == 2 ? List.of(ONED, QR) : List.of(QR, ONED);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(source));
        List<Result> found = new ArrayList<>();
        for (EnumSet<BarcodeFormat> formats : tries) {
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            MultiFormatReader reader = new MultiFormatReader();
            try {
                if (multi) found.addAll(Arrays.asList(new GenericMultipleBarcodeReader(reader).decodeMultiple(image, hints)));
                else found.add(reader.decode(image, hints));
            } catch (NotFoundException e) {
                continue;
            }
            if (!multi) break;
        }
        QrDecodeResult result = new QrDecodeResult();
        result.qrMode = mode;
        result.qrResult = new ArrayList<>();
        result.detectRect = new ArrayList<>();
        result.qrExtraInfo = new QrExtraInfo();
        result.qrExtraInfo.items = new ArrayList<>();
        result.onedExtraInfo = new OnedExtraInfo();
        result.onedExtraInfo.items = new ArrayList<>();
        for (Result r : found) {
            boolean qr = QR.contains(r.getBarcodeFormat());
            int type = TYPES.getOrDefault(r.getBarcodeFormat(), 0);
            TBarResult bar = new TBarResult();
            bar.content = r.getText();
            bar.subType = QrDecodeResult.transType(type);
            result.qrResult.add(bar);
            result.detectRect.add(rect(r.getResultPoints(), qr ? 1 : 4));
            if (qr) {
                QrExtraItemInfo item = new QrExtraItemInfo();
                item.rotates = new float[3];
                item.workMode = mode;
                result.qrExtraInfo.items.add(item);
            } else {
                OnedExtraItemInfo item = new OnedExtraItemInfo();
                item.onedBarType = type;
                item.onedDecodeScaleFactor = 1;
                item.workMode = mode;
                result.onedExtraInfo.items.add(item);
            }
        }
        int qrs = result.qrExtraInfo.items.size(), oneds = result.onedExtraInfo.items.size();
        result.qrExtraInfo.detectedNum = result.qrExtraInfo.decodedNum = qrs;
        result.onedExtraInfo.detectedNum = result.onedExtraInfo.decodedNum = oneds;
        result.detectedStatus = qrs > 0 && oneds > 0 ? 8 : qrs > 0 ? 1 : oneds > 0 ? 4 : 0;
        result.isRecognized = !found.isEmpty();
        result.totalTime = (int) (System.currentTimeMillis() - start);
        return result;
    }

    /** The box around a code's points. */
    private static DetectRectResult rect(ResultPoint[] points, int detectMode) {
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = 0, maxY = 0;
        for (ResultPoint p : points) {
            minX = Math.min(minX, p.getX());
            minY = Math.min(minY, p.getY());
            maxX = Math.max(maxX, p.getX());
            maxY = Math.max(maxY, p.getY());
        }
        DetectRectResult result = new DetectRectResult();
        result.detectMode = detectMode;
        result.rect = new DetectRect();
        if (points.length == 0) return result;
        result.rect.x = (int) minX;
        result.rect.y = (int) minY;
        result.rect.w = (int) (maxX - minX);
        result.rect.h = (int) (maxY - minY);
        result.pixels = result.rect.w * result.rect.h;
        return result;
    }
}
