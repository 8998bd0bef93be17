/*
 * Keeps only the last carriage-return-separated segment of a read. For example, A\rB\r splits to
 * [A, B] and returns B\r. Input that does not split is returned unchanged.
 */
package com.zalnotra.lmsandroid.scanner.service;

class BarcodeFixer {
    private static final String NEW_LINE_CHARACTER = "\r";

    public BarcodeFixer() {}

    public static String fix(String barcode){
        String[] barcodeArray = barcode.split(NEW_LINE_CHARACTER);
        if (barcodeArray.length > 1) {
            return barcodeArray[barcodeArray.length - 1] + NEW_LINE_CHARACTER;
        } else {
            return barcode;
        }
    }
}
