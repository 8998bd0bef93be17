package com.alibaba.mdlp.fileparse.common;

/** One document format: whether a file is of it, and the file's text. */
public interface DocumentParser {

    boolean canParse(String filePath);

    /** The text, cut at FileParseConfig.maxPreviewCount characters; null when it can't be read. */
    String parse(String filePath);

    /** Whether the path ends in one of the extensions (given with their dot), in any case. */
    static boolean hasExtension(String filePath, String... extensions) {
        String lower = filePath.toLowerCase();
        for (String extension : extensions) {
            if (lower.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }
}
