/* Stand-in for the file-upload SDK (not served by any registry): the app key and upload host of one
 * environment. They are kept; files go to the upload server that the mtop.gateway setting names. */
package com.uploader.export;

public class EnvironmentElement {
    public final int environment;
    public final String appKey;
    public final String host;
    public final String ip;

    public EnvironmentElement(int environment, String appKey, String host, String ip) {
        this.environment = environment;
        this.appKey = appKey;
        this.host = host;
        this.ip = ip;
    }
}
