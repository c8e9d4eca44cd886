/*
 * Exposes an AccountDetailsHeaderFragment as a BaseFragment through the
 * AccountDetailsFragmentModule. get() fetches a fragment on each call and delegates to the static
 * provideView, which returns that same fragment after the module call and null check.
 */
package com.obdavex.presenters.accountDetails;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.accountDetails.view.AccountDetailsHeaderFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleViewFactory implements Factory<BaseFragment> {

    private final AccountDetailsFragmentModule module;

    private final Provider<AccountDetailsHeaderFragment> viewProvider;

    public ModuleViewFactory(AccountDetailsFragmentModule module,
            Provider<AccountDetailsHeaderFragment> viewProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
    }

    public static ModuleViewFactory create(AccountDetailsFragmentModule module,
            Provider<AccountDetailsHeaderFragment> viewProvider) {
        return new ModuleViewFactory(module, viewProvider);
    }

    public static BaseFragment provideView(AccountDetailsFragmentModule instance,
            AccountDetailsHeaderFragment view) {
        // Invoked for its effect; whatever the module returns is discarded.
        instance.provideView(view);
        Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
        // The cast holds only when the fragment is a BaseFragment at runtime; otherwise
        // ClassCastException.
        return (BaseFragment) view;
    }

    @Override
    public BaseFragment get() {
        return provideView(module, viewProvider.get());
    }
}
