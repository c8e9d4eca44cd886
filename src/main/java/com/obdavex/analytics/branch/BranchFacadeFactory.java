/*
 * Creates a BranchFacade from a Context: get() pulls the Context from the stored provider and
 * builds a new facade each time, so the factory itself holds only that provider.
 */
package com.obdavex.analytics.branch;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BranchFacadeFactory implements Factory<BranchFacade> {
    private final Provider<Context> contextProvider;

    public BranchFacadeFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static BranchFacadeFactory create(Provider<Context> provider) {
        return new BranchFacadeFactory(provider);
    }

    @Override
    public BranchFacade get() {
        return new BranchFacade(this.contextProvider.get());
    }
}
