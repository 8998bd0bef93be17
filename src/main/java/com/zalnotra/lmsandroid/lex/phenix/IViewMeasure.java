/*
 * Contract for receiving a measured width and height as long values.
 */
package com.zalnotra.lmsandroid.lex.phenix;

public interface IViewMeasure {

    void setMeasuredDimension(long w, long h);
}
