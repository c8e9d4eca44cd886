/*
 * Builds the AccountDetailsPresenterActions binding from an AccountDetailsActionsPresenter, first
 * giving the presenter, the action fragment and a PresenterBindingFactory to the
 * AccountDetailsModule. get() draws one value from each provider in presenter, view, activity
 * order and forwards them to the static providePresenter. Because the result is simply the
 * presenter argument, two get() calls return the same object only if the presenter provider does.
 */
package com.obdavex.presenters.accountDetails;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.accountDetails.presenter.AccountDetailsActionsPresenter;
import com.obdavex.presenters.accountDetails.view.AccountDetailsActionFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CombinedPresenterFactory implements Factory<AccountDetailsPresenterActions> {

    private final AccountDetailsModule module;

    private final Provider<AccountDetailsActionsPresenter> presenterProvider;

    private final Provider<AccountDetailsActionFragment> viewProvider;

    private final Provider<PresenterBindingFactory> activityProvider;

    public CombinedPresenterFactory(AccountDetailsModule module,
                                    Provider<AccountDetailsActionsPresenter> presenterProvider,
                                    Provider<AccountDetailsActionFragment> viewProvider,
                                    Provider<PresenterBindingFactory> activityProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
        this.viewProvider = viewProvider;
        this.activityProvider = activityProvider;
    }

    public static CombinedPresenterFactory create(AccountDetailsModule module,
            Provider<AccountDetailsActionsPresenter> presenterProvider,
            Provider<AccountDetailsActionFragment> viewProvider,
            Provider<PresenterBindingFactory> activityProvider) {
        return new CombinedPresenterFactory(module, presenterProvider, viewProvider, activityProvider);
    }

    /**
     * Static so that callers holding all four values can skip the providers and the factory
     * instance.
     */
    public static AccountDetailsPresenterActions providePresenter(AccountDetailsModule instance, AccountDetailsActionsPresenter presenter, AccountDetailsActionFragment view, PresenterBindingFactory activity) {
        // Its return value is dropped; the module method is run only for what it does with the
        // three arguments.
        instance.providePresenter(presenter, view, activity);
        // Guards just the presenter, and only after the module has been called, so a null view or
        // activity is never rejected here.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        // Throws ClassCastException at runtime unless the presenter actually implements
        // AccountDetailsPresenterActions.
        return (AccountDetailsPresenterActions) presenter;
    }

    @Override
    public AccountDetailsPresenterActions get() {
        return providePresenter(module, presenterProvider.get(), viewProvider.get(), activityProvider.get());
    }
}
