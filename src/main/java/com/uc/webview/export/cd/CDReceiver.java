package com.uc.webview.export.cd;

/**
 * What CDController.createCDReceiver hands out for parsed entries to go into; CDConsumer is the
 * one kind, reached by reflection through CDConsumerProxy.
 */
public interface CDReceiver {
}
