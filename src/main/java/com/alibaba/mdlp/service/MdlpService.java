/*
 * Bound service that hosts the remote side of the monitor. onBind sets up the server solution and,
 * when MdlpManager is inited and the default processor is active, initializes the scheduler. It
 * then returns a fresh MdlpMonitorImpl to the client. Both a start command with the update-user
 * action and a bind with a stored user number post a ServiceJobScheduler run to the MdlpMonitorMgr
 * handler thread.
 */
package com.alibaba.mdlp.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.alibaba.mdlp.MdlpManager;
import com.alibaba.mdlp.scheduler.SchedulerManager;
import com.alibaba.mdlp.schedulerimpl.SchedulerSetup;
import com.alibaba.mdlp.schedulerimpl.ServiceJobScheduler;
import com.alibaba.mdlp.solution.MdlpSolutionManager;
import com.alibaba.mdlp.util.Logger;

public class MdlpService extends Service {

  protected static final String TAG = Logger.buildTag("MdlpService");

  /**
   * Checked only by onBind, and set only after a run was actually posted. A post skipped because
   * MdlpMonitorMgr was not initialized can therefore happen on a later bind.
   */
  private boolean configSent = false;

  @Override public void onCreate() {
    super.onCreate();
    Logger.debug(TAG, "MdlpService.onCreate");
  }

  @Override public int onStartCommand(Intent intent, int flags, int startId) {
    // A null intent, as on a sticky restart, gets only the default handling.
    if (intent == null) {
      return super.onStartCommand(intent, flags, startId);
    }
    String action = intent.getAction();
    if ("com.alibaba.mdlp.action.update.user".equals(action)) {
      String userNumber = intent.getStringExtra("user_number");
      Logger.debug(TAG, "MdlpService.onStartCommand:%s,%s", "com.alibaba.mdlp.action.update.user",
          userNumber);
      if (!TextUtils.isEmpty(userNumber)) {
        // The stored number is written only when it differs from the new one.
        if (!TextUtils.equals(userNumber, MdlpManager.get().getConfig().getUserNum())) {
          MdlpManager.get().getConfig().setUserNum(userNumber);
        }
        // The job runs on the handler thread behind any tasks already queued there, including the
        // startup delay.
        if (MdlpMonitorMgr.isInitialized()) {
          MdlpMonitorMgr.getHandler().postTask(new Runnable() {
            @Override public void run() {
              new ServiceJobScheduler().runJob(MdlpService.this, 0, null);
            }
          });
          configSent = true;
        }
      }
    }
    return super.onStartCommand(intent, flags, startId);
  }

  @Override public IBinder onBind(Intent arg0) {
    Logger.debug(TAG, "MdlpService.onBind");
    //server解决方案
    MdlpSolutionManager.getInstance().initServerSolution();
    Logger.debug(TAG, "MdlpService.initSchedule:" + MdlpManager.get().isInited());

    // The scheduler is set up here only when the default processor is in use.
    if (MdlpManager.get().isInited()) {
      EventProcessor processor = EventProcessorManager.get().getProcessor();
      if (processor instanceof DefaultEventProcessor) {
        SchedulerSetup s = new SchedulerSetup(this);
        SchedulerManager.get().init(s,true);
      }
    }

    if (!TextUtils.isEmpty(MdlpManager.get().getConfig().getUserNum())
        && !configSent) {
      if (MdlpMonitorMgr.isInitialized()) {
        MdlpMonitorMgr.getHandler().postTask(new Runnable() {
          @Override public void run() {
            Logger.debug(TAG, "MdlpService.onBind.update_config");
            new ServiceJobScheduler().runJob(MdlpService.this, 0, null);
          }
        });
        configSent = true;
      }
    }

    // Each bind gets its own MdlpMonitorImpl, and all of them route through the same
    // EventProcessorManager processor.
    return new MdlpMonitorImpl(getApplication());
  }

  @Override public boolean onUnbind(Intent intent) {
    Logger.debug(TAG, "MdlpService.onUnbind");
    return super.onUnbind(intent);
  }

  @Override public void onDestroy() {
    Logger.debug(TAG, "MdlpService.onDestroy");
    super.onDestroy();
  }
}
