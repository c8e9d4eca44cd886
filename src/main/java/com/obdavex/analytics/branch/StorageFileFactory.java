package com.obdavex.analytics.branch;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new BranchFacade from the current Context. No facade is kept between calls.
 */
public final class StorageFileFactory implements Factory<BranchFacade> {
    private final Provider<Context> contextProvider;

    public StorageFileFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static StorageFileFactory create(Provider<Context> provider) {
        return new StorageFileFactory(provider);
    }

    @Override
    public BranchFacade get() {
        return new BranchFacade(this.contextProvider.get());
    }
}
