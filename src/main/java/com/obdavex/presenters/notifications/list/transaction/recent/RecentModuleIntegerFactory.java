/*
 * Supplies the page size from RecentTransactionModule.getPageSize() as a boxed Integer, read anew
 * on every get().
 */
package com.obdavex.presenters.notifications.list.transaction.recent;

import dagger.internal.Factory;

public final class RecentModuleIntegerFactory implements Factory<Integer> {
    private final RecentTransactionModule module;

    public RecentModuleIntegerFactory(RecentTransactionModule module) {
        this.module = module;
    }

    @Override
    public Integer get() {
        return provideInteger(module);
    }

    public static RecentModuleIntegerFactory create(RecentTransactionModule module) {
        return new RecentModuleIntegerFactory(module);
    }

    public static int provideInteger(RecentTransactionModule module) {
        // Returns a primitive int, so there is no null case to check, unlike the object-returning
        // factories in this package.
        return module.getPageSize();
    }
}
