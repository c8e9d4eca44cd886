/*
 * Exposes an AccountDetailsActionFragment as a BaseFragment through the AccountDetailsModule.
 * get() takes a fragment from the provider on each call and passes it to the static provideView,
 * which calls the module, checks for null and casts.
 */
package com.obdavex.presenters.accountDetails;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.accountDetails.view.AccountDetailsActionFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewFactory implements Factory<BaseFragment> {

    private final AccountDetailsModule module;

    private final Provider<AccountDetailsActionFragment> viewProvider;

    public ViewFactory(AccountDetailsModule module, Provider<AccountDetailsActionFragment> viewProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
    }

    public static ViewFactory create(AccountDetailsModule module,
            Provider<AccountDetailsActionFragment> viewProvider) {
        return new ViewFactory(module, viewProvider);
    }

    public static BaseFragment provideView(AccountDetailsModule instance,
            AccountDetailsActionFragment view) {
        // The module's result is ignored; the fragment argument is what comes back.
        instance.provideView(view);
        Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
        // ClassCastException is thrown if the fragment is not a BaseFragment at runtime.
        return (BaseFragment) view;
    }

    @Override
    public BaseFragment get() {
        return provideView(module, viewProvider.get());
    }
}
