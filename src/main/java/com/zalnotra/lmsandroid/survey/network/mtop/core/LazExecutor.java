/*
 * Runs an RxJava Observable on one scheduler and delivers its signals to a Reactive Streams
 * Subscriber on another. The class-wide defaults (io for work, Android main thread for delivery)
 * are read by the no-argument constructor, so init must run before such executors are built.
 * execute forwards next, error and complete to the subscriber and hands it a Subscription whose
 * cancel disposes the Rx subscription.
 */
package com.zalnotra.lmsandroid.survey.network.mtop.core;

import com.zalnotra.lmsandroid.survey.network.utils.EnvComponentUtils;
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

/**
 *
 * dispatch task to a specific thread
 */
public class LazExecutor {
    /**
     * Replaced by init; instances copy the values at construction, so a later init call does not
     * change executors that already exist.
     */
    private static Scheduler sDefaultSubscriberScheduler = Schedulers.io();
    private static Scheduler sDefaultObserveScheduler = AndroidSchedulers.mainThread();

    private final Scheduler mSubscribeScheduler;
    private final Scheduler mObserveScheduler;

    public LazExecutor() {
        this(sDefaultSubscriberScheduler, sDefaultObserveScheduler);
    }
    public LazExecutor(Scheduler subscribeScheduler, Scheduler observeScheduler) {
        this.mSubscribeScheduler = subscribeScheduler;
        this.mObserveScheduler = observeScheduler;
    }

    public static void init(Scheduler subscribeScheduler, Scheduler observeScheduler){
        sDefaultSubscriberScheduler = subscribeScheduler;
        sDefaultObserveScheduler = observeScheduler;
    }

    public <T> Disposable execute(Observable observable, final Subscriber subscriber) {
        if (subscriber == null) {
            // With a null subscriber nothing is subscribed and null is returned instead of a
            // Disposable, so callers must handle null.
            return null;
        }


        Consumer<T> doOnNext = new Consumer<T>() {
            @Override
            public void accept(T t) throws Exception {
                subscriber.onNext(t);
            }
        };
        Consumer<Throwable> doOnError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                subscriber.onError(throwable);
            }
        };
        Action doOnComplete = new Action() {
            @Override
            public void run() throws Exception {
                subscriber.onComplete();
            }
        };
        Consumer<Disposable> doOnSubscribe = new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // request only logs, so there is no backpressure and every item is pushed whatever
                // count is requested; cancel is the only way to stop delivery.
                Subscription subscription = new Subscription() {
                    @Override
                    public void request(long n) {
                        Logger.d(EnvComponentUtils.TAG,"LazExecutor:request："+n);
                    }

                    @Override
                    public void cancel() {
                        Logger.d(EnvComponentUtils.TAG,"LazExecutor:cancel");
                        disposable.dispose();
                    }
                };

                subscriber.onSubscribe(subscription);
            }
        };


        // Wrapping the thread hop in materialize and dematerialize carries an error as an ordinary
        // item, so observeOn delivers it after every item already queued rather than ahead of
        // them.
        return observable.subscribeOn(mSubscribeScheduler)
                .materialize()
                .observeOn(mObserveScheduler)
                .dematerialize()
                .subscribe(doOnNext, doOnError, doOnComplete,doOnSubscribe);
    }
}
