/* Stand-in for the Phenix SDK (see Phenix): the URL of a local file. */
package com.taobao.phenix.request;

public final class SchemeInfo {
    private SchemeInfo() {}

    public static String wrapFile(String path) {
        return "file://" + path;
    }
}
