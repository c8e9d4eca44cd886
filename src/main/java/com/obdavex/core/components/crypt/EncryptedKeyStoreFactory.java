/*
 * Dagger factory that builds a new EncryptedKeyStore on each get(). At that moment it reads the
 * Context, KeyStorage, KeyProvider and CryptoAlgorithm from their providers and passes them in
 * constructor order. Being in the same package lets it call the package-private EncryptedKeyStore
 * constructor, and create is a static shorthand for its own constructor.
 */
package com.obdavex.core.components.crypt;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EncryptedKeyStoreFactory implements Factory<EncryptedKeyStore> {
    private final Provider<Context> contextProvider;
    private final Provider<KeyStorage> encodedKeyStoreProvider;
    private final Provider<KeyProvider> keyProviderProvider;
    private final Provider<CryptoAlgorithm> cipherFactoryProvider;

    public EncryptedKeyStoreFactory(Provider<Context> contextProvider, Provider<KeyStorage> encodedKeyStoreProvider, Provider<KeyProvider> keyProviderProvider, Provider<CryptoAlgorithm> cipherFactoryProvider) {
        this.contextProvider = contextProvider;
        this.encodedKeyStoreProvider = encodedKeyStoreProvider;
        this.keyProviderProvider = keyProviderProvider;
        this.cipherFactoryProvider = cipherFactoryProvider;
    }

    @Override
    public EncryptedKeyStore get() {
        // Nothing is cached here, so two get() calls yield two stores that share whatever the
        // providers return.
        return new EncryptedKeyStore(this.contextProvider.get(), this.encodedKeyStoreProvider.get(), this.keyProviderProvider.get(), this.cipherFactoryProvider.get());
    }

    public static EncryptedKeyStoreFactory create(Provider<Context> contextProvider, Provider<KeyStorage> encodedKeyStoreProvider, Provider<KeyProvider> keyProviderProvider, Provider<CryptoAlgorithm> cipherFactoryProvider) {
        return new EncryptedKeyStoreFactory(contextProvider, encodedKeyStoreProvider, keyProviderProvider, cipherFactoryProvider);
    }
}
