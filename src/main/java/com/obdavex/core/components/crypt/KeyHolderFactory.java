/*
 * Dagger factory for DataCipher that passes a provided DataCipher through
 * DataCipherProvider.provideDataCipher on each get().
 */
package com.obdavex.core.components.crypt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KeyHolderFactory implements Factory<DataCipher> {
    private final DataCipherProvider module;
    private final Provider<DataCipher> provider;

    public KeyHolderFactory(DataCipherProvider module, Provider<DataCipher> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static KeyHolderFactory create(DataCipherProvider module, Provider<DataCipher> dataCipherProvider) {
        return new KeyHolderFactory(module, dataCipherProvider);
    }

    /**
     * Calls provideDataCipher on the module, then returns the same dataCipher it was given;
     * checkNotNull throws a NullPointerException with this message if that value is null.
     */
    public static DataCipher provideKey(DataCipherProvider instance, DataCipher dataCipher) {
        instance.provideDataCipher(dataCipher);
        Preconditions.checkNotNull(dataCipher, "Cannot return null from a non-@Nullable @Provides method");
        return dataCipher;
    }

    @Override
    public DataCipher get() {
        return provideKey(this.module, this.provider.get());
    }
}
