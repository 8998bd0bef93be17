package com.alibaba.mdlp.hio;

/**
 * The file-write monitor on the native IO hook: starting binds the hook, and each written file
 * the hook reports (through NativeIoBinder.eventCallback) goes to the listener by its path.
 */
public class FileWriteMonitor {

    private static final FileWriteMonitor INSTANCE = new FileWriteMonitor();

    private volatile FileEventListener<String> listener;

    public static FileWriteMonitor getInstance() {
        return INSTANCE;
    }

    public static FileWriteMonitor get() {
        return INSTANCE;
    }

    public boolean isSupported() {
        return NativeIoBinder.get().isSupport();
    }

    public void startMonitor(FileEventListener<String> listener) {
        this.listener = listener;
        NativeIoBinder.get().doBind();
    }

    public void stopMonitor() {
        listener = null;
        try {
            NativeIoBinder.get().unbind();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /** The descriptor and reserved word of the native event are not needed here. */
    public void onEvent(int eventType, int fd, int reserved, String path) {
        FileEventListener<String> current = listener;
        if (current != null) {
            current.onEvent(eventType, path);
        }
    }
}
