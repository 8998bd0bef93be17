/* Stand-in for the file-upload SDK (not served by any registry): where an uploaded file is served
 * (fileUrl), its storage location as JSON (bizResult) and the server's fields (result). */
package com.uploader.export;

import java.util.Map;

public interface ITaskResult {
    String getFileUrl();

    String getBizResult();

    Map<String, String> getResult();
}
