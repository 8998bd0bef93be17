/* Stand-in for the file-upload SDK (not served by any registry): the progress of an upload. */
package com.uploader.export;

public interface ITaskListener {
    void onWait(IUploaderTask task);

    void onStart(IUploaderTask task);

    void onCancel(IUploaderTask task);

    void onPause(IUploaderTask task);

    void onResume(IUploaderTask task);

    void onProgress(IUploaderTask task, int progress);

    void onFailure(IUploaderTask task, TaskError error);

    void onSuccess(IUploaderTask task, ITaskResult result);
}
