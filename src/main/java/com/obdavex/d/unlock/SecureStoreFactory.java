/*
 * Builds a new UnlockSubcomponent on each get() from a DataCipher and Preferences, resolved in
 * that order because Java evaluates constructor arguments left to right.
 */
package com.obdavex.d.unlock;

import com.obdavex.core.components.crypt.DataCipher;
import com.obdavex.core.components.preferences.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecureStoreFactory implements Factory<UnlockSubcomponent> {
    private final Provider<DataCipher> cryptProvider;
    private final Provider<Preferences> preferencesProvider;

    public SecureStoreFactory(Provider<DataCipher> cryptProvider, Provider<Preferences> preferencesProvider) {
        this.cryptProvider = cryptProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static SecureStoreFactory create(Provider<DataCipher> cryptProvider, Provider<Preferences> preferencesProvider) {
        return new SecureStoreFactory(cryptProvider, preferencesProvider);

    }

    @Override
    public UnlockSubcomponent get() {
        // If cryptProvider throws, preferencesProvider is never asked and nothing is built.
        return new UnlockSubcomponent(cryptProvider.get(), preferencesProvider.get());
    }

}
