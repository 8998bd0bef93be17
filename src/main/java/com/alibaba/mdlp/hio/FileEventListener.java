package com.alibaba.mdlp.hio;

/** Told of each file event the IO hook reports: its type and what it concerns (the path). */
public interface FileEventListener<T> {
    void onEvent(int eventType, T arg);
}
