/*
 * Builds a new SharedPrefsKeyStore on every get(), passing the Context the provider returns at
 * that moment; create is a static shorthand for the constructor.
 */
package com.obdavex.core.components.crypt;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrefsKeyStoreFactory implements Factory<SharedPrefsKeyStore> {
    private final Provider<Context> contextProvider;

    public SharedPrefsKeyStoreFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static SharedPrefsKeyStoreFactory create(Provider<Context> contextProvider) {
        return new SharedPrefsKeyStoreFactory(contextProvider);
    }

    @Override
    public SharedPrefsKeyStore get() {
        return new SharedPrefsKeyStore(contextProvider.get());
    }
}
