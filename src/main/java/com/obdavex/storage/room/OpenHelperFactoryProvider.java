/*
 * Turns a DaoCipherFactory into a SupportSQLiteOpenHelper.Factory, the type DatabaseConfigFactory
 * takes as its fourth input, by calling the CipherKeyProvider module.
 */
package com.obdavex.storage.room;

import com.obdavex.db.common.DaoCipherFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds androidx.sqlite.db.SupportSQLiteOpenHelper.Factory from the module's createOpenHelperFactory, given the DaoCipherFactory. Each
 * get() resolves it anew.
 */
public final class OpenHelperFactoryProvider implements Factory<androidx.sqlite.db.SupportSQLiteOpenHelper.Factory> {
    private final CipherKeyProvider module;
    private final Provider<DaoCipherFactory> daoCipherFactoryProvider;

    public OpenHelperFactoryProvider(CipherKeyProvider module, Provider<DaoCipherFactory> daoCipherFactoryProvider) {
        this.module = module;
        this.daoCipherFactoryProvider = daoCipherFactoryProvider;
    }

    @Override
    public androidx.sqlite.db.SupportSQLiteOpenHelper.Factory get() {
        // The DaoCipherFactory is resolved on every call and passed to the module together with
        // the stored module instance.
        return provideOpenHelperFactory(this.module, this.daoCipherFactoryProvider.get());
    }

    /**
     * Takes a provider, so the cipher factory is not resolved until get() runs.
     */
    public static OpenHelperFactoryProvider create(CipherKeyProvider module, Provider<DaoCipherFactory> daoCipherFactoryProvider) {
        return new OpenHelperFactoryProvider(module, daoCipherFactoryProvider);
    }

    /**
     * get() delegates here, so both paths share one check. A null helper factory throws
     * NullPointerException here instead of surfacing later, when AppDatabase_Impl.createOpenHelper
     * calls create on the configured factory.
     */
    public static androidx.sqlite.db.SupportSQLiteOpenHelper.Factory provideOpenHelperFactory(CipherKeyProvider instance, DaoCipherFactory daoCipherFactory) {
        return Preconditions.checkNotNull(instance.createOpenHelperFactory(daoCipherFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
