/* Stand-in for the log SDK (not served by any registry): its uploader; log files are sent by LogFileUploadManager. */
package com.taobao.android.tlog.uploader;

public class TLogUploader {
}
