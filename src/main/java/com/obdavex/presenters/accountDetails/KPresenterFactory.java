/*
 * Supplies an AccountStateFactory by passing a DefaultAccountStateFactory through the
 * AccountDetailsModule's provideViewModel and returning that same object. get() asks the provider
 * for a new value on each call and delegates to the static providePresenter.
 */
package com.obdavex.presenters.accountDetails;

import com.obdavex.presenters.accountDetails.presenter.AccountStateFactory;
import com.obdavex.presenters.accountDetails.presenter.DefaultAccountStateFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KPresenterFactory implements Factory<AccountStateFactory> {

    private final AccountDetailsModule module;

    private final Provider<DefaultAccountStateFactory> presenterProvider;

    public KPresenterFactory(AccountDetailsModule module, Provider<DefaultAccountStateFactory> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static KPresenterFactory create(AccountDetailsModule module, Provider<DefaultAccountStateFactory> presenterProvider) {
        return new KPresenterFactory(module, presenterProvider);
    }

    public static AccountStateFactory providePresenter(AccountDetailsModule instance, DefaultAccountStateFactory presenter) {
        // The module sees the value before the null check below, and its result is not used.
        instance.provideViewModel(presenter);
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        // Succeeds only if the object's runtime type implements AccountStateFactory; otherwise
        // ClassCastException.
        return (AccountStateFactory) presenter;
    }

    @Override
    public AccountStateFactory get() {
        return providePresenter(module, presenterProvider.get());
    }
}
