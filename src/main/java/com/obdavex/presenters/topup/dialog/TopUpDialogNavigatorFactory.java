/*
 * Derives the AccountTopUpArgs for the top-up dialog from the TopUpFromDialog fragment. On each
 * get() it asks the module's provideArguments for them.
 */
package com.obdavex.presenters.topup.dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopUpDialogNavigatorFactory implements Factory<AccountTopUpArgs> {

    private final TopUpFromDialogModule module;
    private final Provider<TopUpFromDialog> fragment;

    public TopUpDialogNavigatorFactory(TopUpFromDialogModule module, Provider<TopUpFromDialog> fragment) {
        this.module = module;
        this.fragment = fragment;
    }

    @Override
    public AccountTopUpArgs get() {
        return provideArguments(module, fragment.get());
    }

    /**
     * Unlike the sibling factories, the result here is whatever the module returns. If the module
     * yields null, checkNotNull throws NullPointerException instead of handing null to consumers
     * of these arguments.
     */
    public static AccountTopUpArgs provideArguments(TopUpFromDialogModule instance, TopUpFromDialog fragment) {
        return Preconditions.checkNotNull(
                instance.provideArguments(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TopUpDialogNavigatorFactory create(TopUpFromDialogModule module, Provider<TopUpFromDialog> fragment) {
        return new TopUpDialogNavigatorFactory(module, fragment);
    }
}
