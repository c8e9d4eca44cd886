/*
 * Combines the Preferences and RxFingerprint dependencies into a FingerprintUnlock, the type
 * AuthSessionFactory requests through its dataProvider.
 */
package com.obdavex.d.unlock;

import com.obdavex.core.components.preferences.Preferences;
import com.obdavex.domain.unlock.fingerprint.RxFingerprint;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new FingerprintUnlock per get() from the Preferences and RxFingerprint resolved at that
 * moment.
 */
public final class SessionStoreFactory implements Factory<FingerprintUnlock> {
    private final Provider<Preferences> preferencesProvider;
    private final Provider<RxFingerprint> lockProvider;

    public SessionStoreFactory(Provider<Preferences> preferencesProvider, Provider<RxFingerprint> lockProvider) {
        this.preferencesProvider = preferencesProvider;
        this.lockProvider = lockProvider;
    }

    public static SessionStoreFactory create(Provider<Preferences> preferencesProvider, Provider<RxFingerprint> lockProvider) {
        return new SessionStoreFactory(preferencesProvider, lockProvider);

    }

    @Override
    public FingerprintUnlock get() {
        // preferencesProvider is resolved before lockProvider, and neither is null-checked. A null
        // or throwing provider stops the call before the FingerprintUnlock is built.
        return new FingerprintUnlock(preferencesProvider.get(), lockProvider.get());
    }

}
