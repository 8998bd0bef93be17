/*
 * Runs an Observable on one scheduler and delivers its events to a Reactive Streams Subscriber on
 * another. By default the work runs on I/O threads and delivery happens on the Android main
 * thread. Static defaults can be replaced through init, and each instance copies them when built.
 * execute bridges the Subscriber's callbacks to RxJava consumers and hands it a Subscription whose
 * cancel disposes the stream.
 */
package com.zalnotra.lmsandroid.reportproblem.network.mtop.core;

import com.zalnotra.lmsandroid.reportproblem.network.utils.EnvComponentUtils;
import com.zalnotra.lmsandroid.reportproblem.network.utils.Logger;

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

    /**
     * Affects only executors built after the call, because the no-arg constructor reads these
     * fields at construction; existing instances keep their schedulers.
     */
    public static void init(Scheduler subscribeScheduler, Scheduler observeScheduler) {
        sDefaultSubscriberScheduler = subscribeScheduler;
        sDefaultObserveScheduler = observeScheduler;
    }

    public LazExecutor(Scheduler subscribeScheduler, Scheduler observeScheduler) {
        mSubscribeScheduler = subscribeScheduler;
        mObserveScheduler = observeScheduler;
    }

    /**
     * Returns null without subscribing when the subscriber is null; otherwise returns the
     * Disposable for the subscription.
     */
    public <T> Disposable execute(Observable observable, Subscriber subscriber) {
        if (subscriber == null) {
            return null;
        }
        Consumer<T> consumer = new Consumer<T>() {
            @Override
            public void accept(T o) throws Exception {
                subscriber.onNext(o);
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                subscriber.onError(throwable);
            }
        };

        Action complete = new Action() {
            @Override
            public void run() throws Exception {
                subscriber.onComplete();
            }
        };

        Consumer<Disposable> subscribe = new Consumer<Disposable>() {
            @Override
            public void accept(final Disposable disposable) throws Exception {
                // request only logs the amount, so no backpressure is applied: items flow whether
                // or not the subscriber requests any. cancel disposes the RxJava subscription.
                Subscription subscription = new Subscription() {
                    @Override
                    public void cancel() {
                        Logger.d(EnvComponentUtils.TAG, "LazExecutor:cancel");
                        disposable.dispose();
                    }

                    @Override
                    public void request(long request) {
                        Logger.d(EnvComponentUtils.TAG, "LazExecutor:request：" + request);
                    }
                };
                subscriber.onSubscribe(subscription);
            }
        };

        // materialize turns every event, including the error, into an ordinary item before
        // observeOn, so an error cannot overtake items still queued for the observe thread.
        // dematerialize then restores the original events.
        return observable.subscribeOn(mSubscribeScheduler)
                .materialize()
                .observeOn(mObserveScheduler)
                .dematerialize()
                .subscribe(consumer, error, complete, subscribe);
    }

}
