/*
 * Keeps a push hook registered on a PushHookRegistry while a session with a token is active. Each
 * subscribe, unsubscribe and token change is reported to a PushSubscribeReporter. A three-value
 * state held in an AtomicReference stops subscribe and unsubscribe from overlapping. The volatile
 * subscribed flag records whether registration has completed. setEnabled(true) ties resubscription
 * attempts to ActivityEvent messages on an EventBus. A registry listener added at construction
 * drops any pending subscribe on a token change and tries again.
 */
package com.obdavex.realtime;

import com.obdavex.di.activityresult.ActivityEvent;
import com.obdavex.di.cache.EventBus;
import com.obdavex.ratelimit.pushsubscribe.PushSubscribeReporter;
import com.obdavex.ratelimit.pushsubscribe.RegisteredOperation;
import com.obdavex.ratelimit.pushsubscribe.TokenChangeOperation;
import com.obdavex.ratelimit.pushsubscribe.UnregisteredOperation;
import com.obdavex.session.SessionManager;
import com.obdavex.utils.AppLogger;
import com.obdavex.utils.ErrorLogger;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.util.concurrent.atomic.AtomicReference;

public class RealtimePushManager {
    public static final String TAG = "ma";
    /**
     * Despite the field names, module is the hook registry, pushService the event bus,
     * connectionMonitor the session and eventBus the reporter.
     */
    private final PushHookRegistry module;
    private final EventBus pushService;
    private final SessionManager connectionMonitor;
    private final Scheduler scheduler;
    private final PushSubscribeReporter eventBus;
    private final PushHook handler;
    /**
     * Set true only after subscribe completes and false on token change or completed unsubscribe;
     * written from scheduler threads, hence volatile.
     */
    private volatile boolean subscribed;
    /**
     * Not volatile, so setEnabled is expected to be called from a single thread.
     */
    private boolean enabled;
    /**
     * Starts as an already-disposed placeholder so that setEnabled(false) can always call dispose
     * without a null check.
     */
    private Disposable subscriptionDisposable = Disposables.empty();
    /**
     * Holds the in-flight subscribe so that a token change or unsubscribe can cancel it; it may
     * still point to a finished subscription, which is harmless to dispose.
     */
    private Disposable pendingDisposable;
    /**
     * READY means free to start either operation; SUBSCRIBING and UNSUBSCRIBING mark one in
     * progress. Each operation's doFinally resets only its own state.
     */
    private AtomicReference<SubscriptionState> subscriptionState = new AtomicReference<>(SubscriptionState.READY);

    RealtimePushManager(PushHookRegistry module,
                        EventBus pushService,
                        SessionManager connectionMonitor,
                        Scheduler scheduler,
                        PushSubscribeReporter eventBus,
                        PushHook handler) {
        this.module = module;
        this.pushService = pushService;
        this.connectionMonitor = connectionMonitor;
        this.scheduler = scheduler;
        this.eventBus = eventBus;
        this.handler = handler;
        // The registry listener exists from construction, so token changes are handled even before
        // setEnabled(true).
        registerHandler();
    }

    private void clearSubscriptionHandler() {
        // Passes a null listener to the registry during unsubscribe; how the registry treats null
        // is decided there.
        module.addListener((PushHookRegistry.Listener) null);
    }

    private void registerHandler() {
        // On a token change the current subscription is dropped and a new one is attempted
        module.addListener(() -> {
            // Read into a local once so that a concurrent reassignment of the field cannot slip
            // between the null check and dispose.
            Disposable current = pendingDisposable;
            if (current != null) {
                current.dispose();
            }
            // State is forced to READY and subscribed cleared so the resubscribeIfNeeded call
            // below passes its guards, provided the session is active and has a token.
            subscriptionState.set(SubscriptionState.READY);
            subscribed = false;
            eventBus.apply(TokenChangeOperation.INSTANCE);
            resubscribeIfNeeded();
        });
    }

    private void resubscribeIfNeeded() {
        // All four conditions must hold. For example, if a subscribe is still in SUBSCRIBING, or
        // the session has no token, nothing starts and a later ActivityEvent or token change will
        // try again.
        if (!subscribed && connectionMonitor.isSessionActive() && connectionMonitor.hasToken() && subscriptionState.get() == SubscriptionState.READY) {
            pendingDisposable =
                    subscribe()
                            .subscribeOn(scheduler)
                            .doFinally(() -> subscriptionState.compareAndSet(SubscriptionState.SUBSCRIBING, SubscriptionState.READY))
                            .subscribe(() -> {}, error -> {});
        }
    }

    public void setEnabled(boolean enabled) {
        // Repeated calls with the same value do nothing, so enabling twice does not stack two
        // ActivityEvent subscriptions.
        if (this.enabled != enabled) {
            this.enabled = enabled;
            if (enabled) {
                subscriptionDisposable = pushService.observe(ActivityEvent.class)
                        .subscribe(event -> resubscribeIfNeeded(),
                                ErrorLogger.INSTANCE.getErrorConsumer());
                resubscribeIfNeeded();
            } else {
                // Disabling only stops the ActivityEvent retries; an existing push subscription
                // stays registered until unsubscribe() runs.
                subscriptionDisposable.dispose();
            }

        }
    }

    public Completable subscribe() {
        return Completable.fromAction(() -> {
            module.addHook(handler);
            // Adds the token-change listener again after the hook is registered; whether listeners
            // accumulate depends on the registry.
            registerHandler();
        })
                .subscribeOn(scheduler)
                .doOnComplete(() -> {
                    AppLogger.debug(TAG, "subscribed to push messages");
                    subscribed = true;
                    eventBus.apply(RegisteredOperation.INSTANCE);
                })
                .doFinally(() -> subscriptionState.compareAndSet(SubscriptionState.SUBSCRIBING, SubscriptionState.READY))
                .doOnSubscribe(disposable -> {
                    // Only the caller that moves READY to SUBSCRIBING proceeds and records its
                    // disposable. Any overlapping subscribe, or one started while an unsubscribe
                    // runs, is disposed at once instead of adding the hook again.
                    if (subscriptionState.compareAndSet(SubscriptionState.READY, SubscriptionState.SUBSCRIBING)) {
                        pendingDisposable = disposable;
                    } else {
                        disposable.dispose();
                    }
                });
    }

    public Completable unsubscribe() {
        // The listener is cleared before the hook is removed, so a token change arriving during
        // unsubscribe is less likely to start a new subscription.
        return Completable.fromAction(() -> {
            clearSubscriptionHandler();
            module.removeHook(handler);
        })
                .subscribeOn(scheduler)
                .doOnComplete(() -> {
                    AppLogger.debug(TAG, "unsubscribed from push messages");
                    subscribed = false;
                    eventBus.apply(UnregisteredOperation.INSTANCE);
                })
                .doOnSubscribe(disposable -> {
                    // Set unconditionally and before the pending subscribe is disposed. That
                    // subscribe's doFinally then finds UNSUBSCRIBING, not SUBSCRIBING, and leaves
                    // the state alone, which keeps new subscribe attempts out until this chain
                    // ends.
                    subscriptionState.set(SubscriptionState.UNSUBSCRIBING);
                    Disposable current = pendingDisposable;
                    if (current != null) {
                        current.dispose();
                    }
                })
                .doFinally(() -> subscriptionState.compareAndSet(SubscriptionState.UNSUBSCRIBING, SubscriptionState.READY));
    }

    private enum SubscriptionState {
        READY, SUBSCRIBING, UNSUBSCRIBING
    }
}
