package com.alibaba.mdlp.watermark;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.alibaba.mdlp.MdlpManager;
import com.alibaba.mdlp.config.MdlpEnvConfig;

/**
 * Draws the watermark tiles: the (nearly) invisible text tile of WatermarkDrawable and the visible
 * watermark that is laid over each page's window.
 */
public class WatermarkBitmaps {

    /** The tile size the config asks for: the screen width shared by its column count. */
    public static class WatermarkMetrics {
        public boolean available;
        public int width;
        public int columnLength;

        public WatermarkMetrics() {
            MdlpEnvConfig config = MdlpManager.get().getConfig();
            if (MdlpManager.get().getApplication() != null && config.getColumnLength() > 0) {
                columnLength = config.getColumnLength();
                width = MdlpManager.get().getApplication().getResources().getDisplayMetrics().widthPixels / columnLength;
                available = true;
            }
        }
    }

    /** The text broken into lines of at most lineLength characters. */
    public static String formatText(String text, int lineLength) {
        if (text == null) {
            return null;
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); i += lineLength) {
            if (i > 0) {
                out.append('\n');
            }
            out.append(text, i, Math.min(text.length(), i + lineLength));
        }
        return out.toString();
    }

    /**
     * A tile width pixels wide (the screen width when 0) with the text's lines in the color; a
     * nonzero frame draws the tile's border too, so that the tiling can be seen.
     */
    public static Bitmap createWatermarkBitmap(Context context, int color, String text, int width, int frame) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int tileWidth = width > 0 ? width : metrics.widthPixels;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, metrics));
        String[] lines = text.split("\n");
        float lineHeight = paint.getFontSpacing();
        int height = Math.max(1, (int) (lineHeight * (lines.length + 1)));
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, tileWidth), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], lineHeight / 2, lineHeight * (i + 1), paint);
        }
        if (frame != 0) {
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(0, 0, bitmap.getWidth() - 1, bitmap.getHeight() - 1, paint);
        }
        return bitmap;
    }

    /**
     * Lays the visible watermark (the config's visible text, tiled and slanted as the watermark
     * settings say) over the activity's window, or takes it off when the page is not to show one.
     */
    public static void apply(Activity activity, boolean visible) {
        View decor = activity.getWindow().getDecorView();
        WatermarkProp prop = WatermarkConfigHolder.sWatermarkProp;
        String text = MdlpManager.get().getConfig().getVisibleText();
        if (!visible || prop == null || !prop.isOpenVisibleWatermark || TextUtils.isEmpty(text)) {
            if (decor.getForeground() instanceof VisibleWatermark) {
                decor.setForeground(null);
            }
            return;
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0x22000000);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, prop.visibleWatermarkFontSize, metrics));
        int size = (int) (paint.measureText(text) + prop.visibleWatermarkSpacing);
        Bitmap tile = Bitmap.createBitmap(Math.max(1, size), Math.max(1, size), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(tile);
        canvas.rotate(prop.visibleWatermarkRotate, size / 2f, size / 2f);
        canvas.drawText(text, prop.visibleWatermarkSpacing / 2f, size / 2f + prop.visibleWatermarkPosition, paint);
        VisibleWatermark drawable = new VisibleWatermark(activity, tile);
        drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        decor.setForeground(drawable);
    }

    private static class VisibleWatermark extends BitmapDrawable {
        VisibleWatermark(Activity activity, Bitmap tile) {
            super(activity.getResources(), tile);
        }
    }
}
