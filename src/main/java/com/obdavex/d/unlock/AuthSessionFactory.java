/*
 * Builds a new UnlockServiceImpl on every get() from seven dependencies: session manager,
 * preferences, UnlockSubcomponent, FingerprintUnlock, scheduler, time source and security tracker,
 * passed to its constructor in that order. The constructor and the static create only store the
 * providers. Nothing is resolved until get() runs, so each call uses whatever instances the
 * providers hand out at that moment.
 */
package com.obdavex.d.unlock;

import com.obdavex.analytics.tracking.SecurityTracker;
import com.obdavex.session.SessionManager;
import com.obdavex.core.cache.TimeSource;
import com.obdavex.core.components.preferences.Preferences;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AuthSessionFactory implements Factory<UnlockServiceImpl> {
    private final Provider<SessionManager> serviceProvider;
    private final Provider<Preferences> preferencesProvider;
    private final Provider<UnlockSubcomponent> walletProvider;
    private final Provider<FingerprintUnlock> dataProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<TimeSource> storageProvider;
    private final Provider<SecurityTracker> trackerProvider;

    /**
     * No provider is null-checked here; a null one fails with NullPointerException only when get()
     * dereferences it.
     */
    public AuthSessionFactory(Provider<SessionManager> serviceProvider, Provider<Preferences> preferencesProvider, Provider<UnlockSubcomponent> walletProvider, Provider<FingerprintUnlock> dataProvider, Provider<Scheduler> schedulerProvider, Provider<TimeSource> storageProvider, Provider<SecurityTracker> trackerProvider) {
        this.serviceProvider = serviceProvider;
        this.preferencesProvider = preferencesProvider;
        this.walletProvider = walletProvider;
        this.dataProvider = dataProvider;
        this.schedulerProvider = schedulerProvider;
        this.storageProvider = storageProvider;
        this.trackerProvider = trackerProvider;
    }

    public static AuthSessionFactory create(Provider<SessionManager> serviceProvider, Provider<Preferences> preferencesProvider, Provider<UnlockSubcomponent> walletProvider, Provider<FingerprintUnlock> dataProvider, Provider<Scheduler> schedulerProvider, Provider<TimeSource> storageProvider, Provider<SecurityTracker> trackerProvider) {
        return new AuthSessionFactory(serviceProvider, preferencesProvider, walletProvider, dataProvider, schedulerProvider, storageProvider, trackerProvider);

    }

    @Override
    public UnlockServiceImpl get() {
        // Java evaluates arguments left to right, so serviceProvider is asked first and
        // trackerProvider last. If any provider throws, the later ones are never asked and no
        // UnlockServiceImpl is built.
        return new UnlockServiceImpl(serviceProvider.get(), preferencesProvider.get(), walletProvider.get(), dataProvider.get(), schedulerProvider.get(), storageProvider.get(), trackerProvider.get());
    }
}
