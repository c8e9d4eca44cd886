/*
 * Produces the AccountDetailsAccountActions binding from an AccountDetailsPresenter, after first
 * handing the presenter, the header fragment and a PresenterBindingFactory to the
 * AccountDetailsFragmentModule. get() pulls one value from each of the three providers, in
 * presenter, view, activity order, and passes them to the static provideScreen, which holds all
 * the logic. Nothing is cached here, so every get() asks all three providers again.
 */
package com.obdavex.presenters.accountDetails;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.accountDetails.presenter.AccountDetailsPresenter;
import com.obdavex.presenters.accountDetails.view.AccountDetailsHeaderFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountDetailsScreenFactory implements Factory<AccountDetailsAccountActions> {

    private final AccountDetailsFragmentModule module;

    private final Provider<AccountDetailsPresenter> presenterProvider;

    private final Provider<AccountDetailsHeaderFragment> viewProvider;

    private final Provider<PresenterBindingFactory> activityProvider;

    public AccountDetailsScreenFactory(AccountDetailsFragmentModule module,
                                       Provider<AccountDetailsPresenter> presenterProvider,
                                       Provider<AccountDetailsHeaderFragment> viewProvider,
                                       Provider<PresenterBindingFactory> activityProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
        this.viewProvider = viewProvider;
        this.activityProvider = activityProvider;
    }

    public static AccountDetailsScreenFactory create(AccountDetailsFragmentModule module,
            Provider<AccountDetailsPresenter> presenterProvider,
            Provider<AccountDetailsHeaderFragment> viewProvider,
            Provider<PresenterBindingFactory> activityProvider) {
        return new AccountDetailsScreenFactory(module, presenterProvider, viewProvider, activityProvider);
    }

    public static AccountDetailsAccountActions provideScreen(AccountDetailsFragmentModule instance,
            AccountDetailsPresenter presenter,
            AccountDetailsHeaderFragment view,
            PresenterBindingFactory activity) {
        // The module receives all three values, but whatever it returns is discarded; the
        // presenter passed in is the result.
        instance.providePresenter(presenter, view, activity);
        // Only the presenter is null-checked; a null view or activity passes straight through to
        // the module call above.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        // Works only when the presenter's runtime type implements AccountDetailsAccountActions;
        // otherwise a ClassCastException is thrown.
        return (AccountDetailsAccountActions) presenter;
    }

    @Override
    public AccountDetailsAccountActions get() {
        // Provider calls happen in argument order, so the presenter is obtained before the view
        // and the binding factory.
        return provideScreen(module, presenterProvider.get(), viewProvider.get(), activityProvider.get());
    }
}
