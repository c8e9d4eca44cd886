/*
 * Binds TopUpAccountPickerInteractionsRouter to the TopUpAccountPickerRouter taken from its
 * provider, by way of the module's provideDialog method. The router instance itself is what gets
 * returned, and the module's return value is not used.
 */
package com.obdavex.presenters.checkout.accountPicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogProvidesFactory implements Factory<TopUpAccountPickerInteractionsRouter> {
    private final TopUpAccountPickerModule module;
    private final Provider<TopUpAccountPickerRouter> dialogProvider;

    public DialogProvidesFactory(TopUpAccountPickerModule topUpAccountPickerModule, Provider<TopUpAccountPickerRouter> provider) {
        this.module = topUpAccountPickerModule;
        this.dialogProvider = provider;
    }

    public static DialogProvidesFactory create(TopUpAccountPickerModule topUpAccountPickerModule, Provider<TopUpAccountPickerRouter> provider) {
        return new DialogProvidesFactory(topUpAccountPickerModule, provider);
    }

    public static TopUpAccountPickerInteractionsRouter provideDialog(TopUpAccountPickerModule topUpAccountPickerModule, TopUpAccountPickerRouter topUpAccountPickerRouter) {
        // The module is called before the null check, so it receives a null router if the provider
        // returned one.
        topUpAccountPickerModule.provideDialog(topUpAccountPickerRouter);
        // A null router stops here with a NullPointerException carrying this message instead of
        // being bound.
        Preconditions.checkNotNull(topUpAccountPickerRouter, "Cannot return null from a non-@Nullable @Provides method");
        return topUpAccountPickerRouter;
    }

    @Override
    public TopUpAccountPickerInteractionsRouter get() {
        return provideDialog(this.module, this.dialogProvider.get());
    }
}
