package com.alibaba.mdlp.service;

/** Holds the event processor the monitor uses: the default one, which reports to the server. */
public class EventProcessorManager {

    private static final EventProcessorManager INSTANCE = new EventProcessorManager();
    private final EventProcessor processor = new DefaultEventProcessor();

    public static EventProcessorManager get() {
        return INSTANCE;
    }

    public EventProcessor getProcessor() {
        return processor;
    }
}
