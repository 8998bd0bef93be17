package com.alibaba.mdlp.fileparse.common;

/** How much of a file's text the parsers read (the config's file_preview_count). */
public class FileParseConfig {

    public static int maxPreviewCount = 10000;

    public static String cut(CharSequence text) {
        return text.length() > maxPreviewCount ? text.subSequence(0, maxPreviewCount).toString() : text.toString();
    }
}
