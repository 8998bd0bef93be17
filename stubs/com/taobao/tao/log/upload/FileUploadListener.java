/* Stand-in for the log SDK (not served by any registry): the outcome of a log upload. */
package com.taobao.tao.log.upload;

public interface FileUploadListener {
    void onSucessed(String message, String messageId);

    void onError(String message, String bizId, String messageId);
}
