/*
 * Keeps the login session. The access token and an expiry flag live in memory and are mirrored,
 * with an active flag, into UserSessionPreferences. Starting or closing a session releases
 * registered handlers, clears session storage and posts an event on the EventBus. Reads take
 * sessionLock. After construction, every state change takes tokenLock first, with sessionLock
 * nested inside wherever shared fields are written; the nested calls depend on that order.
 */
package com.obdavex.session;

import com.obdavex.analytics.UserAttributeSink;
import com.obdavex.analytics.UserDataMapper;
import com.obdavex.analytics.model.User;
import com.obdavex.core.components.preferences.SessionPreferencesManager;
import com.obdavex.core.components.preferences.UserSessionPreferences;
import com.obdavex.db.common.DaoCache;
import com.obdavex.db.common.StorageException;
import com.obdavex.di.Releasable;
import com.obdavex.di.cache.ConsumableEvent;
import com.obdavex.di.cache.Event;
import com.obdavex.di.cache.EventBus;
import com.obdavex.utils.AppLogger;
import com.obdavex.utils.ErrorLogger;
import com.obdavex.utils.StringUtils;
import com.obdavex.utils.function.Supplier;

import dagger.Lazy;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class SessionManager {
    private static final String TAG = "v";
    /**
     * Keyed by handler class, so registering a second handler of the same class replaces the
     * first. The map is only touched while tokenLock is held.
     */
    private Map<Class, Releasable> handlers = new HashMap<>(); // not sync
    /**
     * Both locks are reentrant. That lets setExpired, saveEmail and updateTokens be called from
     * closeSession and createSession, which already hold both locks.
     */
    private Lock sessionLock = new ReentrantLock();
    private Lock tokenLock = new ReentrantLock();
    private UserSessionPreferences userPreferences;
    private SessionPreferencesManager preferences;
    private Lazy<DaoCache> storageLazy;
    private boolean expired;
    private String token;
    private Lazy<UserAttributeSink> analyticsLazy;
    private Lazy<UserDataMapper> analyticsFactoryLazy;
    private EventBus eventBus;

    public SessionManager(SessionPreferencesManager preferences,
                          UserSessionPreferences userPreferences,
                          Lazy<DaoCache> storageLazy,
                          EventBus eventBus,
                          Lazy<UserAttributeSink> analyticsLazy,
                          Lazy<UserDataMapper> analyticsFactoryLazy) {
        this.preferences = preferences;
        this.userPreferences = userPreferences;
        this.storageLazy = storageLazy;
        this.eventBus = eventBus;
        // Seeded from preferences: the token comes from getUserPhone(), and the expiry flag from
        // isPinEnabled(), the same preference that setExpired writes.
        this.token = userPreferences.getUserPhone();
        this.expired = userPreferences.isPinEnabled();

        this.analyticsLazy = analyticsLazy;
        this.analyticsFactoryLazy = analyticsFactoryLazy;

        // A session marked active but with a null or empty token is closed at once. The analytics
        // and event bus fields are assigned before this point because close() uses them.
        if (isSessionActive() && !hasToken()) {
            close();
        }
    }

    /**
     * Returns the supplier's value with the lock held and unlocks in finally, so an exception in
     * the supplier never leaves the lock held.
     */
    private static <T> T runLocked(Lock lock, Supplier<T> supplier) {
        lock.lock();
        try {
            return supplier.get();
        } finally {
            lock.unlock();
        }
    }

    /**
     * A StorageException during eviction is reported and swallowed, so a close or a start still
     * completes. A null cache skips eviction but still clears preferences.
     */
    private void clearStorage() {
        preferences.clearAll();
        DaoCache storage = storageLazy.get();
        if (storage != null) {
            try {
                storage.evictMatching(DaoCache.Companion.getNotSharedFilter());
            } catch (StorageException e) {
                ErrorLogger.INSTANCE.reportException(e);
            }
        }
    }

    /**
     * Cleared after release, so handlers must register again for the next session.
     */
    private void releaseAll() {
        for (Releasable handler : handlers.values()) {
            handler.release();
        }
        handlers.clear();
    }

    public void registerHandler(final Releasable handler) {
        runLocked(tokenLock, () -> handlers.put(handler.getClass(), handler));
    }

    public String getStoredSessionKey() {
        return runLocked(sessionLock, () -> userPreferences.getPinHash());
    }

    public String getToken() {
        return runLocked(sessionLock, () -> token);
    }

    public String getRefreshToken() {
        return runLocked(sessionLock, () -> userPreferences.getUserName());
    }

    public boolean hasToken() {
        return runLocked(sessionLock, () -> !StringUtils.INSTANCE.isNullOrEmpty(token));
    }

    public boolean isSessionActive() {
        return runLocked(sessionLock, () -> userPreferences.isBiometricEnabled());
    }

    public boolean isExpired() {
        return runLocked(sessionLock, () -> expired);
    }

    public void close() {
        closeSession(false);
    }

    public void setExpired(final boolean expired) {
        runLocked(tokenLock, () -> {
            runLocked(sessionLock, () -> {
                this.expired = expired;
                userPreferences.setPinEnabled(expired);
                return null;
            });

            // Expiry is announced only when it is switched on for an already active session.
            if (expired && isSessionActive()) {
                eventBus.publish(new SessionResumedEvent());
            }

            return null;
        });
    }

    /**
     * Handlers are released and storage is cleared before the flags reset. The active flag goes
     * false before setExpired(false), so that call posts no SessionResumedEvent. The session id is
     * kept unless removeSessionId is true, and close() passes false.
     */
    public void closeSession(boolean removeSessionId) {
        runLocked(tokenLock, () -> {
            releaseAll();
            clearStorage();

            runLocked(sessionLock, () -> {
                userPreferences.setBiometricEnabled(false);
                if (removeSessionId) {
                    userPreferences.setSessionId(null);
                }
                this.token = null;
                setExpired(false);

                return null;
            });

            // The analytics user is reset, and SessionClosedEvent is posted only after all state
            // is cleared.
            analyticsLazy.get().setUserProperties((User) null);
            eventBus.publish(new SessionClosedEvent());
            AppLogger.info(TAG, "session closed");

            return null;
        });
    }

    public String getSessionId() {
        return runLocked(sessionLock, () -> userPreferences.getUserLogin());
    }

    /**
     * Starting over an active session is reported as an IllegalStateException, which is not
     * thrown, and the old session is closed first. The releaseAll and clearStorage that follow
     * then run on already emptied state.
     */
    public synchronized void createSession(String email, String accessToken, String refreshToken, String clientId, String clientSecret) {
        runLocked(tokenLock, () -> {

            if (this.isSessionActive()) {
                ErrorLogger.INSTANCE.reportException(new IllegalStateException("starting new session while current is active, did you forget to call close()?"));
                close();
            }

            releaseAll();
            clearStorage();

            runLocked(sessionLock, () -> {
                saveEmail(email);
                updateTokens(accessToken, refreshToken, clientId, clientSecret);
                setExpired(false);
                // The active flag is enabled last. The updateTokens and setExpired calls above
                // therefore run while isSessionActive() still reports false, and post no
                // TokenUpdatedEvent or SessionResumedEvent.
                userPreferences.setBiometricEnabled(true);
                return null;
            });

            eventBus.publish(new SessionStartedEvent());
            AppLogger.info(TAG, "session started");

            return null;
        });
    }

    public String getId() {
        return getSessionId();
    }

    public String getDeviceId() {
        return runLocked(sessionLock, () -> userPreferences.getUserEmail());
    }

    /**
     * All four values are stored through saveCredentials, but only the access token is kept in
     * memory for getToken(). TokenUpdatedEvent is posted only when a session is already active.
     */
    public void updateTokens(final String accessToken, String refreshToken, String clientId, String clientSecret) {
        runLocked(tokenLock, () -> {
            runLocked(sessionLock, () -> {
                this.token = accessToken;
                AppLogger.info(TAG, "set token");
                userPreferences.saveCredentials(accessToken, refreshToken, clientId, clientSecret);
                return null;
            });

            if (isSessionActive()) {
                eventBus.publish(new TokenUpdatedEvent());
            }

            return null;
        });
    }

    /**
     * The email becomes analytics user properties through the mapper's fromText and is then stored
     * with setSessionId.
     */
    public void saveEmail(final String email) {
        runLocked(tokenLock, () -> {
            analyticsLazy.get().setUserProperties(analyticsFactoryLazy.get().fromText(email));
            runLocked(sessionLock, () -> {
                userPreferences.setSessionId(email);
                return null;
            });
            return null;
        });
    }

    public static class SessionStartedEvent implements Event {
    }

    /**
     * The only event here that extends ConsumableEvent; only setExpired(true) on an active session
     * posts it.
     */
    public static class SessionResumedEvent extends ConsumableEvent {
    }

    public static class SessionClosedEvent implements Event {
    }

    public static class TokenUpdatedEvent implements Event {
    }
}
