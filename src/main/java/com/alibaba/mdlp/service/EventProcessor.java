package com.alibaba.mdlp.service;

import com.alibaba.mdlp.DlpEvent;

/** Where the monitor hands each event by its type: basic (monitoring), business event, error. */
public interface EventProcessor {

    void processBasic(DlpEvent event);

    void processEvent(DlpEvent event);

    void processError(DlpEvent event);
}
