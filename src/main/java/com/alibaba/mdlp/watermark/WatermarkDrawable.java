/*
 * Paints a tiled watermark image over its bounds. A bounds change asks a background executor to
 * build the watermark bitmap once. Back on the main thread, the bitmap is scaled so that
 * mColumnLength copies span the bounds' width and is set on the paint as a repeating BitmapShader,
 * and invalidateSelf is posted so the next draw shows the tiles. The requesting flag and a
 * non-null mWatermarkBitmap keep a second build from starting.
 */
package com.alibaba.mdlp.watermark;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.mdlp.MdlpManager;
import com.alibaba.mdlp.util.ExecutorHolder;
import com.alibaba.mdlp.util.Logger;

/**
 * <pre>
 * desc   : watermark drawable
 * </pre>
 */
public class WatermarkDrawable extends ShapeDrawable {

    private static final String TAG      = Logger.buildTag("WatermarkDrawable");
    private        Handler mHandler;

    private boolean requesting = false;

    private Bitmap mWatermarkBitmap;
    /**
     * Tiles across the bounds' width; createShader does nothing while this is 0 or below, which is
     * its value when the metrics are unavailable and no setter has run.
     */
    private int    mColumnLength;

    //上层传入的参数
    private String invisibleText;
    private int    color;
    private int    width;

    //控制策略
    private int testframe;


    public WatermarkDrawable(int color, String invisibleText) {
        this(color, invisibleText, 0);
    }

    public WatermarkDrawable(int color, String invisibleText, int frame) {
        this(color, invisibleText, frame, null);
    }

    public WatermarkDrawable(int color, String invisibleText, int frame, Shape shape) {
        super(shape);
        this.color = color;
        this.invisibleText = WatermarkBitmaps.formatText(invisibleText, 8);
        this.testframe = frame;
        // Bound to the main looper, so the bitmap swap, shader setup and invalidation run on the
        // UI thread even though the bitmap is built on a worker.
        mHandler = new Handler(Looper.getMainLooper());

        getPaint().setColor(color);

        WatermarkBitmaps.WatermarkMetrics metrics = new WatermarkBitmaps.WatermarkMetrics();
        if (metrics.available) {
            this.width = metrics.width;
            this.mColumnLength = metrics.columnLength;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

    /**
     * Clamps to 1..5, e.g. 0 becomes 1 and 8 becomes 5.
     */
    public void setColumnLength(int length) {
        this.mColumnLength = length;
        if (mColumnLength <= 0) {
            this.mColumnLength = 1;
        } else if (mColumnLength > 5) {
            this.mColumnLength = 5;
        }
    }

    public void setWidth(int width) {
        this.width = width;
    }

    private void createShader() {
        if (mWatermarkBitmap == null) {
            return;
        }

        if (mColumnLength <= 0) {
            return;
        }

        Rect bound = getBounds();
        int pw = bound.width();
        int ph = bound.height();

        int bw = mWatermarkBitmap.getWidth();
        int bh = mWatermarkBitmap.getHeight();

        // scale so that mColumnLength tiles fill the bounds' width
        float scaling = (float) pw / (mColumnLength * bw);
        // Example: bounds 1000 wide, 2 columns and a 250x100 bitmap give a scaling of 2.0, so each
        // tile becomes 500x200 and two tiles fill the width.
        float scaledHeight = bh * scaling;

        // With the example above, bounds shorter than 200 stop here; the bitmap and paint stay
        // unchanged, so the next bounds change retries through onBoundsChange.
        if (ph < scaledHeight) {
            Logger.log(TAG, "too small to draw watermark");
            return;
        }

        // Replaces the stored bitmap with the scaled copy, so any later call scales from this
        // copy.
        mWatermarkBitmap = Bitmap.createScaledBitmap(mWatermarkBitmap, (int) (bw * scaling), (int) scaledHeight, true);

        BitmapShader shader = new BitmapShader(mWatermarkBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        getPaint().setShader(shader);

        // Invalidation is posted to the main looper.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                invalidateSelf();
            }
        });
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        // Runs only when a bitmap has arrived but no shader was set, such as after a too-small
        // bounds; once a shader exists, later bounds changes leave it as it is.
        if (mWatermarkBitmap != null && getPaint().getShader() == null) {
            createShader();
        }
        requestWatermarkImg();
        Logger.log(TAG, "onBoundsChange:" + bounds);
    }

    private void requestWatermarkImg() {
        // requesting is set before execute and cleared on the main thread once the worker is done.
        if (mWatermarkBitmap == null && !requesting) {
            requesting = true;
            ExecutorHolder.getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    // Any Throwable leaves created null, so the callback only clears requesting
                    // and a later bounds change can try again.
                    Bitmap created = null;
                    try {
                        created = WatermarkBitmaps.createWatermarkBitmap(MdlpManager.get().getApplication(), color,
                                invisibleText, width, testframe);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    final Bitmap bitmap = created;
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (bitmap != null) {
                                mWatermarkBitmap = bitmap;
                                WatermarkDrawable.this.createShader();
                            }
                            requesting = false;
                        }
                    });
                }
            });
        }
    }
}
