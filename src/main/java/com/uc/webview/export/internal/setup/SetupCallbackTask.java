/*
 * Acts as a setup task whose run publishes itself in SetupCallbackHolder.callbackTask, and as a
 * ValueCallback that passes each value it receives to callbackStat.
 */
package com.uc.webview.export.internal.setup;

import android.util.Pair;
import android.webkit.ValueCallback;

import com.uc.webview.export.internal.SetupCallbackHolder;

public final class SetupCallbackTask extends UCSubSetupTask<SetupCallbackTask, SetupCallbackTask> implements ValueCallback {
  @Override // android.webkit.ValueCallback
  public final void onReceiveValue(Object obj) {
    // The value must be a Pair, or the cast throws ClassCastException.
    callbackStat((Pair) obj);
  }

  @Override
  public final void run() {
    // Registers this task as the shared setup callback.
    SetupCallbackHolder.callbackTask = this;
  }
}
