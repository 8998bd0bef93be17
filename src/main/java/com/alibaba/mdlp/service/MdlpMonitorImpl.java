/*
 * Service-side monitor that routes each received event by eventType to the current EventProcessor:
 * 0 to processBasic, 1 to processEvent, 2 to processError. Any other type is dropped.
 */
package com.alibaba.mdlp.service;

import android.app.Application;
import android.os.RemoteException;

import com.alibaba.mdlp.DlpEvent;
import com.alibaba.mdlp.util.Logger;

public class MdlpMonitorImpl extends IMdlpMonitor.Stub {

  public MdlpMonitorImpl(Application application) {
  }

  @Override public void send(DlpEvent message) throws RemoteException {
    // Precondition: message is non-null, since toSimpleString and eventType are read without a
    // check.
    if (Logger.isEnabled()) {
      Logger.info("MdlpMonitorImpl", "send:" + message.toSimpleString());
    }
    switch (message.eventType) {
      case 0:
        EventProcessorManager.get().getProcessor().processBasic(message);
        break;
      case 1:
        EventProcessorManager.get().getProcessor().processEvent(message);
        break;
      case 2:
        EventProcessorManager.get().getProcessor().processError(message);
        break;
      default:
        break;
    }
  }
}
