/*
 * Exposes an AccountDetailsHeaderFragment as a BaseView through the AccountDetailsFragmentModule.
 * get() takes a fragment from the provider each time and passes it to the static provideBaseView,
 * which calls the module, checks for null and casts the same fragment.
 */
package com.obdavex.presenters.accountDetails;

import com.obdavex.core.presentation.presenter.BaseView;
import com.obdavex.presenters.accountDetails.view.AccountDetailsHeaderFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseViewFactory implements Factory<BaseView> {

    private final AccountDetailsFragmentModule module;

    private final Provider<AccountDetailsHeaderFragment> viewProvider;

    public BaseViewFactory(AccountDetailsFragmentModule module,
            Provider<AccountDetailsHeaderFragment> viewProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
    }

    public static BaseViewFactory create(AccountDetailsFragmentModule module,
            Provider<AccountDetailsHeaderFragment> viewProvider) {
        return new BaseViewFactory(module, viewProvider);
    }

    public static BaseView provideBaseView(AccountDetailsFragmentModule instance,
            AccountDetailsHeaderFragment view) {
        // Called for its effect on the module; any value it returns is ignored.
        instance.provideBaseView(view);
        Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
        // The cast holds only when the fragment's runtime type is a BaseView, else
        // ClassCastException.
        return (BaseView) view;
    }

    @Override
    public BaseView get() {
        return provideBaseView(module, viewProvider.get());
    }
}
