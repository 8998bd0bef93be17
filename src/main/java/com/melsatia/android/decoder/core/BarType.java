package com.melsatia.android.decoder.core;

/**
 * The kind of code a decoder looks for; with none set it looks for every kind.
 */
public enum BarType {
    /** one-dimensional barcodes */
    BAR
}
