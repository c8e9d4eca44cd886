/*
 * Builds the NotificationSingleTransformer binding through RecentTransactionModule. get() takes an
 * app.common.util.optional.Optional<String> from its provider. It returns whatever
 * provideAccountSource makes of it.
 */
package com.obdavex.presenters.notifications.list.transaction.recent;

import com.obdavex.presenters.accounts.changes.NotificationSingleTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecentModuleStringBoundFactory implements Factory<NotificationSingleTransformer> {
    private final RecentTransactionModule module;

    private final Provider<app.common.util.optional.Optional<String>> optional;

    public RecentModuleStringBoundFactory(RecentTransactionModule module,
                                          Provider<app.common.util.optional.Optional<String>> optional) {
        this.module = module;
        this.optional = optional;
    }

    @Override
    public NotificationSingleTransformer get() {
        // Both the provider lookup and provideAccountSource run again on each call; nothing is
        // cached here.
        return provideBound(module, optional.get());
    }

    public static RecentModuleStringBoundFactory create(RecentTransactionModule module,
                                                        Provider<app.common.util.optional.Optional<String>> optional) {
        return new RecentModuleStringBoundFactory(module, optional);
    }

    public static NotificationSingleTransformer provideBound(RecentTransactionModule module,
                                                             app.common.util.optional.Optional<String> optional) {
        // The module's result, not the input, is returned. A null result throws
        // NullPointerException with this message. An empty optional is passed to the module
        // unchanged, which decides what it means.
        return Preconditions.checkNotNull(module.provideAccountSource(optional), "Cannot return null from a non-@Nullable @Provides method");
    }
}
