/*
 * Supplies the BranchApi binding from a BranchFacade fetched on each get(). The static
 * provideBranchApi first hands the facade to the module's provide, then checks it for null and
 * returns the facade itself, cast to BranchApi.
 */
package com.obdavex.analytics.branch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BranchApiFactory implements Factory<BranchApi> {
    /**
     * Yields the BranchFacade that get() passes on; it is resolved again on every call.
     */
    private final Provider<BranchFacade> fileProvider;
    private final BranchApiProvider module;

    public BranchApiFactory(BranchApiProvider branchApiProvider, Provider<BranchFacade> provider) {
        this.module = branchApiProvider;
        this.fileProvider = provider;
    }

    public static BranchApiFactory create(BranchApiProvider branchApiProvider, Provider<BranchFacade> provider) {
        return new BranchApiFactory(branchApiProvider, provider);
    }

    /**
     * The BranchFacade itself is returned as the BranchApi. It must implement BranchApi, or the
     * cast throws ClassCastException.
     */
    public static BranchApi provideBranchApi(BranchApiProvider branchApiProvider, BranchFacade branchFacade) {
        // The module sees the facade before the null check, so a null facade reaches provide
        // before the NullPointerException below.
        branchApiProvider.provide(branchFacade);
        // A null facade fails here with NullPointerException.
        Preconditions.checkNotNull(branchFacade, "Cannot return null from a non-@Nullable @Provides method");
        return (BranchApi) branchFacade;
    }

    @Override
    public BranchApi get() {
        return provideBranchApi(this.module, this.fileProvider.get());
    }
}
