/*
 * Binds TopUpAccountPickerDialogContract to a TopUpAccountPickerDialogPresenter after passing that
 * presenter, the dialog and a PresenterBindingFactory to the module's providePresenter. The
 * presenter argument, not the module's return value, is what gets bound. get resolves the three
 * providers in the order presenter, dialog, binding factory.
 */
package com.obdavex.presenters.checkout.accountPicker;

import com.obdavex.core.presentation.view.PresenterBindingFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterProvidesFactory implements Factory<TopUpAccountPickerDialogContract> {
    private final TopUpAccountPickerModule module;
    private final Provider<TopUpAccountPickerDialogPresenter> presenterProvider;
    private final Provider<TopUpAccountPickerDialog> viewProvider;
    /**
     * The field named viewProvider2 supplies the PresenterBindingFactory, while viewProvider
     * supplies the dialog itself.
     */
    private final Provider<PresenterBindingFactory> viewProvider2;

    public PresenterProvidesFactory(TopUpAccountPickerModule topUpAccountPickerModule, Provider<TopUpAccountPickerDialogPresenter> provider, Provider<TopUpAccountPickerDialog> provider2, Provider<PresenterBindingFactory> provider3) {
        this.module = topUpAccountPickerModule;
        this.presenterProvider = provider;
        this.viewProvider = provider2;
        this.viewProvider2 = provider3;
    }

    public static PresenterProvidesFactory create(TopUpAccountPickerModule topUpAccountPickerModule, Provider<TopUpAccountPickerDialogPresenter> provider, Provider<TopUpAccountPickerDialog> provider2, Provider<PresenterBindingFactory> provider3) {
        return new PresenterProvidesFactory(topUpAccountPickerModule, provider, provider2, provider3);
    }

    public static TopUpAccountPickerDialogContract providePresenterView(TopUpAccountPickerModule topUpAccountPickerModule, TopUpAccountPickerDialogPresenter topUpAccountPickerDialogPresenter, TopUpAccountPickerDialog topUpAccountPickerDialog, PresenterBindingFactory presenterBindingFactory) {
        // Called before the null check; the dialog and binding factory are used for nothing else
        // in this method, so they reach only the module.
        topUpAccountPickerModule.providePresenter(topUpAccountPickerDialogPresenter, topUpAccountPickerDialog, presenterBindingFactory);
        // Only the presenter is null-checked: a null presenter throws NullPointerException with
        // this message, while a null dialog or binding factory goes to the module unchecked.
        Preconditions.checkNotNull(topUpAccountPickerDialogPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return topUpAccountPickerDialogPresenter;
    }

    @Override
    public TopUpAccountPickerDialogContract get() {
        return providePresenterView(this.module, this.presenterProvider.get(), this.viewProvider.get(), this.viewProvider2.get());
    }
}
