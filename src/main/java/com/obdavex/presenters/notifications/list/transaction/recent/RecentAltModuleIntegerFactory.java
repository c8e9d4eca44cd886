/*
 * Provides the page size as a boxed Integer by reading BaseRecentTransactionModule.getPageSize()
 * each time get() is called.
 */
package com.obdavex.presenters.notifications.list.transaction.recent;

import dagger.internal.Factory;

public final class RecentAltModuleIntegerFactory implements Factory<Integer> {
    private final BaseRecentTransactionModule module;

    public RecentAltModuleIntegerFactory(BaseRecentTransactionModule module) {
        this.module = module;
    }

    @Override
    public Integer get() {
        // The int from provideInteger is autoboxed here. Since it is a primitive, no null check is
        // needed.
        return provideInteger(module);
    }

    public static RecentAltModuleIntegerFactory create(BaseRecentTransactionModule module) {
        return new RecentAltModuleIntegerFactory(module);
    }

    public static int provideInteger(BaseRecentTransactionModule module) {
        return module.getPageSize();
    }
}
