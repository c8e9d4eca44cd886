/*
 * Supplies an AccountStateFactory from a DefaultAccountStateFactory, routed through the
 * AccountDetailsFragmentModule instead of AccountDetailsModule. get() pulls a value from the
 * provider on each call and hands it to the static providePresenter, which performs the module
 * call, null check and cast.
 */
package com.obdavex.presenters.accountDetails;

import com.obdavex.presenters.accountDetails.presenter.AccountStateFactory;
import com.obdavex.presenters.accountDetails.presenter.DefaultAccountStateFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModulePresenterFactory implements Factory<AccountStateFactory> {

    private final AccountDetailsFragmentModule module;

    private final Provider<DefaultAccountStateFactory> presenterProvider;

    public ModulePresenterFactory(AccountDetailsFragmentModule module,
            Provider<DefaultAccountStateFactory> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static ModulePresenterFactory create(AccountDetailsFragmentModule module,
            Provider<DefaultAccountStateFactory> presenterProvider) {
        return new ModulePresenterFactory(module, presenterProvider);
    }

    public static AccountStateFactory providePresenter(AccountDetailsFragmentModule instance,
            DefaultAccountStateFactory presenter) {
        // Only the module's handling of the value matters here; the return value is ignored and
        // the argument is passed back.
        instance.provideViewModel(presenter);
        // A null argument is rejected with NullPointerException, after it has already been given
        // to the module.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        // ClassCastException results if the runtime object does not implement AccountStateFactory.
        return (AccountStateFactory) presenter;
    }

    @Override
    public AccountStateFactory get() {
        return providePresenter(module, presenterProvider.get());
    }
}
