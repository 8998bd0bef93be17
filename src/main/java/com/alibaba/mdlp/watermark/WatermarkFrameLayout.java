/*
 * A FrameLayout whose background can be a WatermarkDrawable set up from XML attributes. The
 * inflation constructor reads color, hidden text, column count, width and test frame. Only when
 * both color and text are set does it build the drawable, apply a positive column count and width,
 * and install it as the background. Otherwise the view has no watermark until setWatermarkDrawable
 * is called.
 */
package com.alibaba.mdlp.watermark;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.alibaba.mdlp.R;

public class WatermarkFrameLayout extends FrameLayout {

    private WatermarkDrawable watermarkDrawable;
    private int columnLength;
    private int width;

    private int color;
    private String invisibleText;
    private int testFrame;

    /**
     * Sets no watermark.
     */
    public WatermarkFrameLayout(Context context) {
        super(context);
    }

    public WatermarkFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WatermarkFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.WatermarkFrameLayout);
        color = ta.getColor(R.styleable.WatermarkFrameLayout_WFL_color, 0);
        invisibleText = ta.getString(R.styleable.WatermarkFrameLayout_WFL_invisibleText);
        columnLength = ta.getInt(R.styleable.WatermarkFrameLayout_WFL_columnLength, 0);
        width = ta.getInt(R.styleable.WatermarkFrameLayout_WFL_width, 0);
        testFrame = ta.getInt(R.styleable.WatermarkFrameLayout_WFL_testframe, 0);
        ta.recycle();

        // A zero color, whether the attribute is missing or explicitly transparent black, counts
        // as unset here.
        if (color != 0 && !TextUtils.isEmpty(invisibleText)) {
            watermarkDrawable = new WatermarkDrawable(color, invisibleText, testFrame);
            if (columnLength > 0) {
                watermarkDrawable.setColumnLength(columnLength);
            }

            if (width > 0) {
                watermarkDrawable.setWidth(width);
            }
            setBackgroundDrawable(watermarkDrawable);
        }
    }

    public WatermarkDrawable getWatermarkDrawable() {
        return watermarkDrawable;
    }

    /**
     * Passing null removes the background.
     */
    public void setWatermarkDrawable(WatermarkDrawable watermarkDrawable) {
        this.watermarkDrawable = watermarkDrawable;
        setBackgroundDrawable(watermarkDrawable);
    }
}
