package com.obdavex.analytics.branch;

import dagger.internal.Factory;

public final class StorageEntryFactory implements Factory<BranchNamingRule> {
    /**
     * Shared stateless instance, yet each get() still builds a new BranchNamingRule.
     */
    private static final StorageEntryFactory INSTANCE = new StorageEntryFactory();

    public static StorageEntryFactory create() {
        return INSTANCE;
    }

    @Override
    public BranchNamingRule get() {
        return new BranchNamingRule();
    }
}
