/*
 * Makes a new BranchNamingRule on each get(); with no dependencies, one shared factory instance is
 * returned by every create() call.
 */
package com.obdavex.analytics.branch;

import dagger.internal.Factory;

public final class BranchEventMapperFactory implements Factory<BranchNamingRule> {
    private static final BranchEventMapperFactory INSTANCE = new BranchEventMapperFactory();

    public static BranchEventMapperFactory create() {
        return INSTANCE;
    }

    @Override
    public BranchNamingRule get() {
        return new BranchNamingRule();
    }
}
