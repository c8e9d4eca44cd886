/*
 * Touches the user component while a session is active at three points: at construction, when
 * start() first runs, and for every SessionStartedEvent published on the EventBus. Events are
 * handled on the given scheduler, and stream errors go to ErrorLogger's consumer.
 */
package com.obdavex.di4;

import com.obdavex.di.cache.EventBus;
import com.obdavex.session.SessionManager;
import com.obdavex.utils.ErrorLogger;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

public class AuthStateWatcher {
    private EventBus sessionStore;
    private SessionManager authState;
    private Scheduler scheduler;

    private Disposable subscription;
    private boolean subscribed;

    public AuthStateWatcher(EventBus sessionStore, SessionManager authState, Scheduler scheduler) {
        this.sessionStore = sessionStore;
        this.authState = authState;
        this.scheduler = scheduler;
        refreshIfNeeded();
    }

    public void start() {
        // Later start() calls return without subscribing again once the flag is set.
        if (!subscribed) {
            subscription = sessionStore.observe(SessionManager.SessionStartedEvent.class)
                    .observeOn(scheduler)
                    .subscribe(event -> refreshIfNeeded(), ErrorLogger.INSTANCE.getErrorConsumer());
            refreshIfNeeded();
            subscribed = true;
        }
    }

    // Touches the user component whenever a session is active.
    private void refreshIfNeeded() {
        if (authState.isSessionActive()) {
            UserComponentManager.getUserComponent();
        }
    }
}
