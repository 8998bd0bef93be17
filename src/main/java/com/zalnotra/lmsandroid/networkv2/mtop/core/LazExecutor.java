/*
 * Runs an RxJava Observable on a subscribe scheduler and delivers its signals to a Reactive
 * Streams Subscriber on an observe scheduler. By default work runs on the I/O scheduler and
 * delivery happens on the main thread. The static defaults set through init are copied into each
 * instance when it is constructed, so init only affects executors created afterwards.
 */
package com.zalnotra.lmsandroid.networkv2.mtop.core;

import com.zalnotra.lmsandroid.networkv2.utils.EnvComponentUtils;
import com.zalnotra.lmsandroid.networkv2.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class LazExecutor {

  private static Scheduler sDefaultSubscriberScheduler = Schedulers.io();
  private static Scheduler sDefaultObserveScheduler = AndroidSchedulers.mainThread();

  private final Scheduler mSubscribeScheduler;
  private final Scheduler mObserveScheduler;

  public LazExecutor() {
    this(sDefaultSubscriberScheduler, sDefaultObserveScheduler);
  }

  public LazExecutor(Scheduler subscriberScheduler, Scheduler observeScheduler) {
    mSubscribeScheduler = subscriberScheduler;
    mObserveScheduler = observeScheduler;
  }

  public static void init(Scheduler subscriberScheduler, Scheduler observeScheduler) {
    sDefaultSubscriberScheduler = subscriberScheduler;
    sDefaultObserveScheduler = observeScheduler;
  }

  /**
   * Returns null without subscribing when subscriber is null. Otherwise it returns the Disposable
   * of the subscription, which the subscriber can also end through Subscription.cancel.
   */
  public <T> Disposable execute(Observable observable, final Subscriber<T> subscriber) {
    if (subscriber == null) {
      return null;
    }

    Consumer<T> onNext = new Consumer<T>() {
      @Override
      public void accept(T t) throws Exception {
        subscriber.onNext(t);
      }
    };

    Consumer<Throwable> onError = new Consumer<Throwable>() {
      @Override
      public void accept(Throwable throwable) throws Exception {
        subscriber.onError(throwable);
      }
    };

    Action onComplete = new Action() {
      @Override
      public void run() throws Exception {
        subscriber.onComplete();
      }
    };

    // Bridges the RxJava Disposable into a Subscription that the subscriber receives before any
    // item. cancel disposes the chain, while request only logs, so demand never throttles
    // emission.
    Consumer<Disposable> onSubscribe = new Consumer<Disposable>() {
      @Override
      public void accept(final Disposable disposable) throws Exception {
        Subscription subscription = new Subscription() {
          @Override
          public void cancel() {
            Logger.d(EnvComponentUtils.TAG, "LazExecutor:cancel");
            disposable.dispose();
          }

          @Override
          public void request(long n) {
            Logger.d(EnvComponentUtils.TAG, "LazExecutor:request：" + n);
          }
        };
        subscriber.onSubscribe(subscription);
      }
    };

    // materialize turns every signal, errors included, into an ordinary item before observeOn.
    // This stops an error from overtaking items still queued for the observe thread. dematerialize
    // restores the original signals after the thread switch.
    return observable.subscribeOn(mSubscribeScheduler)
        .materialize()
        .observeOn(mObserveScheduler)
        .dematerialize()
        .subscribe(onNext, onError, onComplete, onSubscribe);
  }
}
