/*
 * Client-side event pipeline. The track and trackError calls build DlpEvents, and dispatch either
 * queues them (before init2) or posts send tasks to a dedicated handler thread. init2 creates that
 * thread, puts DelayInitTask at the front of its queue, marks the manager initialized and drains
 * queued events behind it. DelayInitTask waits, binds MdlpService, then fronts LocalFallbackTask,
 * which waits for the connection and falls back to an in-process MdlpMonitorImpl if no remote
 * monitor arrived. Because the handler runs tasks in order, send tasks queued by then run only
 * after this setup.
 */
package com.alibaba.mdlp.service;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import com.alibaba.mdlp.DlpEvent;
import com.alibaba.mdlp.util.Logger;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

public class MdlpMonitorMgr {

  private static final String TAG = Logger.buildTag("MdlpMonitorMgr");

  /**
   * Set by init2 and used to bind the service; while it is null, bindRemoteService refuses to
   * bind.
   */
  public static Application application = null;
  private static HandlerThread handlerThread = null;
  /**
   * Set to true once by init2 and never reset. dispatch uses it to choose between queueing and
   * posting.
   */
  private static boolean initialized = false;
  /**
   * Set by onServiceConnected in Service mode or by switchToLocalMode, and read by send tasks on
   * the handler thread.
   */
  private static IMdlpMonitor remoteMonitor;
  public static TaskHandler handler;
  /**
   * Starts as Service and becomes Local after a refused bind or a connection timeout.
   * onServiceConnected only takes the binder while still in Service mode.
   */
  public static RunMode runMode = RunMode.Service;

  private static boolean disconnected = false;
  private static final Object connectionLock = new Object();
  private static final Object delayLock = new Object();
  /**
   * Result of bindService, passed from DelayInitTask to LocalFallbackTask; both run on the handler
   * thread.
   */
  private static boolean waitingForService = false;

  /**
   * Holds events tracked before init2. It is guarded by the class lock through the synchronized
   * dispatch and drain methods.
   */
  private static Queue<DlpEvent> eventQueue = new LinkedList<DlpEvent>();

  private static ServiceConnection serviceConnection = new ServiceConnection() {
    @Override public void onServiceConnected(ComponentName className, IBinder service) {
      Logger.info(TAG, "[onServiceConnected]:mConnection=" + serviceConnection);
      if (RunMode.Service == runMode) {
        remoteMonitor = IMdlpMonitor.Stub.asInterface(service);
        Logger.debug(TAG, "[onServiceConnected[:iMdlpMonitor=" + remoteMonitor);
      }
      // Wakes LocalFallbackTask from its 20-second wait as soon as the connection arrives.
      synchronized (connectionLock) {
        connectionLock.notifyAll();
      }
    }

    @Override public void onServiceDisconnected(ComponentName className) {
      Logger.info(TAG, "[onServiceDisconnected]");
      // A disconnect also ends the fallback wait early.
      synchronized (connectionLock) {
        connectionLock.notifyAll();
      }
      disconnected = true;
    }
  };

  /**
   * Only the first call that finds initialized false does the setup; later calls just log. Any
   * error leaves initialized false.
   */
  public static synchronized void init2(Application c) {
    try {
      if (!initialized) {
        application = c;
        handlerThread = new HandlerThread("MdlpMonitor_Client");
        try {
          handlerThread.start();
        } catch (Throwable t) {
          Logger.info(TAG, "1",t);
        }
        Looper looper = null;
        // 轮询3次尝试获取到Looper对象
        for (int i = 0; i < 3; ++i) {
          try {
            // getLooper waits for the started thread to prepare its Looper and yields null only if
            // the thread is not alive. A null result sleeps 10 ms and retries.
            looper = handlerThread.getLooper();
            if (null == looper) {
              try {
                Thread.sleep(10l);
              } catch (Throwable t) {
                Logger.info(TAG, "2",t);
              }
              continue;
            }
          } catch (Throwable t) {
            Logger.info(TAG, "3",t);
          }
          // Reached after a non-null looper or after an exception, so an exception also stops the
          // retries.
          break;
        }
        handler = new TaskHandler(looper);

        try {
          // Putting the setup at the front keeps it ahead of every send task, including those
          // drained just below.
          handler.postAtFrontOfQueue(new DelayInitTask());
        } catch (Throwable t) {
          Logger.info(TAG, "4",t);
        }

        // Must be true before draining, otherwise dispatch would put each drained event straight
        // back in the queue.
        initialized = true;
        drainEventQueue();

        Logger.info(TAG,"MdlpMonitorMgr init completed");
      }
    } catch (Throwable t) {
      Logger.debug(TAG, "5",t);
    }
    Logger.warn(TAG, "[init] end,isInit=" + initialized);
  }

  public static boolean isInitialized() {
    if (!initialized) {
      Logger.info(TAG, "Please call init() before call other method");
    }
    return initialized;
  }

  public static void track(DlpEvent event) {
    dispatch(event);
  }

  public static void track(String eventName, Map<String, String> values) {
    DlpEvent event = new DlpEvent.DlpEventBuilder()
        .withEventName(eventName)
        .withEventType(1)
        .withEventArgs(values)
        .build();
    track(event);
  }

  public static void track(String eventName, Object... values) {
    // Arguments alternate key and value, and an odd count or a null array drops the event. For
    // example, ("file", "a.doc", "size", 3) yields {file=a.doc, size=3}.
    if (null == values || (values.length % 2) == 1) {
      Logger.warn(TAG, "key value pair is broken");
      return;
    }
    Map<String,String> eventMap = new HashMap<String, String>(values.length / 2);
    for (int i = 0; i < values.length;) {
      // Both increments run left to right in one call: the key is read at i and the value at i+1.
      // A repeated key keeps the last value.
      eventMap.put(String.valueOf(values[i++]),String.valueOf(values[i++]));
    }
    track(eventName, eventMap);
  }

  public static void trackError(String eventName, Map<String, String> values) {
    DlpEvent event = new DlpEvent.DlpEventBuilder()
        .withEventName(eventName)
        .withEventType(2)
        .withEventArgs(values)
        .build();
    track(event);
  }

  public static void trackException(String eventName, Throwable throwable, Object... values) {
    if (null == values || (values.length % 2) == 1) {
      Logger.warn(TAG, "key value pair is broken");
      return;
    }
    Map<String,String> eventMap = new HashMap<String, String>(values.length / 2);
    for (int i = 0; i < values.length;) {
      eventMap.put(String.valueOf(values[i++]),String.valueOf(values[i++]));
    }
    // A caller-supplied key named exception is overwritten by the trace.
    eventMap.put("exception", stackTraceToString(throwable));
    trackError(eventName, eventMap);
  }

  /**
   * Builds the class name, the message (or "null"), then one stack frame per line, each ending in
   * a newline. A null throwable yields the string "null".
   */
  public static String stackTraceToString(Throwable exception) {
    String stackInfo = "null";
    if(null != exception) {
      StringBuilder stackBuilder = new StringBuilder();
      StackTraceElement[] stackOfError = exception.getStackTrace();
      stackBuilder.append(exception.getClass().getName());
      stackBuilder.append('\n');
      stackBuilder.append(exception.getMessage());
      stackBuilder.append('\n');
      for (int i = 0; i < stackOfError.length; ++i) {
        stackBuilder.append(stackOfError[i]);
        stackBuilder.append('\n');
      }
      stackInfo = stackBuilder.toString();
    }
    return stackInfo;
  }

  public static void trackError(String eventName, Object... values) {
    if (null == values || (values.length % 2) == 1) {
      Logger.warn(TAG, "key value pair is broken");
      return;
    }
    Map<String,String> eventMap = new HashMap<String, String>(values.length / 2);
    for (int i = 0; i < values.length;) {
      eventMap.put(String.valueOf(values[i++]),String.valueOf(values[i++]));
    }
    trackError(eventName, eventMap);
  }

  /**
   * Runs under the class lock. Before init, events wait in arrival order; afterwards, the send
   * runs later on the handler thread rather than the caller's.
   */
  private synchronized static void dispatch(DlpEvent event) {
    if (isInitialized()) {
      handler.postTask(createSendTask(event));
    } else {
      try {
        eventQueue.offer(event);
      } catch (Exception e) {
        e.printStackTrace();
      }
      return;
    }
  }

  /**
   * Called from init2 while the class lock is held, so no newly tracked event can jump ahead of
   * the queued ones.
   */
  private synchronized static void drainEventQueue() {
    Logger.debug(TAG, "clearEventQueue:%s,%s",eventQueue.size(),isInitialized());
    while (eventQueue.size() > 0 && isInitialized()){
      DlpEvent event = eventQueue.poll();
      dispatch(event);
    }
  }

  /**
   * After this, sends call the event processor directly on the handler thread instead of crossing
   * processes.
   */
  private static void switchToLocalMode() {
    MdlpMonitorMgr.runMode = RunMode.Local;
    remoteMonitor = new MdlpMonitorImpl(application);
    Logger.warn(TAG, "Start MdlpMonitor Service failed,MdlpMonitor run in local Mode...");
  }

  public static TaskHandler getHandler() {
    return handler;
  }

  /**
   * Returns whether bindService accepted the request. On refusal it has already switched to local
   * mode, so LocalFallbackTask skips its wait.
   */
  private static boolean bindRemoteService() {
    if (application == null) {
      return false;
    }
    boolean isBind = application.getApplicationContext().bindService(
        new Intent(application.getApplicationContext(), MdlpService.class), serviceConnection,
        Context.BIND_AUTO_CREATE);
    if (!isBind) {
      MdlpMonitorMgr.switchToLocalMode();
    }
    Logger.debug(TAG, "[bindService]:" + isBind);
    return isBind;
  }

  private static Runnable createSendTask(final DlpEvent event) {
    return new Runnable() {
      @Override public void run() {
        try {
          // Any error, including a RemoteException or a still-null monitor, is printed and that
          // event is lost.
          remoteMonitor.send(event);
        } catch (Throwable e) {
          e.printStackTrace();
        }
      }
    };
  }

  public static class TaskHandler extends Handler {
    public TaskHandler(Looper looper) {
      super(looper);
    }

    /**
     * Each runnable travels in a what=1 Message. A null runnable is ignored, and posting errors
     * are dropped silently.
     */
    public void postTask(Runnable r) {
      if (null == r) {
        return;
      }
      try {
        Message msg = Message.obtain();
        msg.what = 1;
        msg.obj = r;
        sendMessage(msg);
      } catch (Throwable t) {
      }
    }

    /**
     * Errors from a task are logged, so one failing task never stops the looper.
     */
    @Override public void handleMessage(Message msg) {
      try {
        if (null != msg.obj && msg.obj instanceof Runnable) {
          try {
            ((Runnable) msg.obj).run();
          } catch (Throwable t) {
            Logger.info(TAG, "",t);
          }
        }
      } catch (Throwable t) {
        Logger.info(TAG, "",t);
      }
      super.handleMessage(msg);
    }
  }

  static class DelayInitTask implements Runnable {
    private DelayInitTask() {
    }

    @Override public void run() {
      try {
        Logger.debug(TAG, "[DelayInitTask]...");
        synchronized (delayLock) {
          Logger.debug(TAG, "delay 5 sec to bind service, waiting...");
          try {
            // Nothing in this class notifies delayLock, so this normally blocks the handler thread
            // for the full 5 seconds while sends queue up.
            delayLock.wait(1000 * 5);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
        waitingForService = bindRemoteService();
        // Fronting the fallback makes it run before any send task already waiting.
        handler.postAtFrontOfQueue(new LocalFallbackTask());
      } catch (Throwable t) {
        Logger.info(TAG, "6",t);
      }
    }
  }

  static class LocalFallbackTask implements Runnable {
    private LocalFallbackTask() {
    }

    @Override public void run() {
      try {
        // Waits only when the bind was accepted; the wait ends on a connect or disconnect
        // notification, or after 20 seconds.
        if (waitingForService) {
          Logger.debug(TAG, "delay 20 sec to wait the Remote service connected,waiting...");
          synchronized (connectionLock) {
            try {
              connectionLock.wait(1000 * 20);
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        }
        // Reached after a timeout, a disconnect before any connection, or a bind refused because
        // no application was set.
        if (null == remoteMonitor) {
          Logger.debug(TAG, "cannot get remote analytics object,new local object");
          switchToLocalMode();
        }
      } catch (Throwable t) {
        Logger.info(TAG, "7",t);
      }
    }
  }

  enum RunMode {
    Local, Service
  }

}
