/*
 * Exposes the amount confirmation fragment as a BaseFragment through the confirmation module:
 * get() resolves CheckoutAmountConfirmFragment, hands it to the module's provideFragment, and
 * returns that same fragment cast to BaseFragment.
 */
package com.obdavex.presenters.checkout.amount;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.checkout.amount.view.CheckoutAmountConfirmFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutAmountEnterViewFactory implements Factory<BaseFragment> {
    private final TopUpWithExternalCardAmountConfirmationModule module;
    private final Provider<CheckoutAmountConfirmFragment> viewProvider;

    public CheckoutAmountEnterViewFactory(TopUpWithExternalCardAmountConfirmationModule module, Provider<CheckoutAmountConfirmFragment> viewProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
    }

    public static CheckoutAmountEnterViewFactory create(TopUpWithExternalCardAmountConfirmationModule module, Provider<CheckoutAmountConfirmFragment> viewProvider) {
        return new CheckoutAmountEnterViewFactory(module, viewProvider);
    }

    /**
     * Returns the fragment argument, not the module's result. A null fragment makes checkNotNull
     * throw NullPointerException, and the cast needs the fragment to extend BaseFragment.
     */
    public static BaseFragment provideView(TopUpWithExternalCardAmountConfirmationModule module,CheckoutAmountConfirmFragment fragment) {
        module.provideFragment(fragment);
        return (BaseFragment) Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BaseFragment get() {
        // No instance is kept; the fragment is fetched again on each call.
        return provideView(module, viewProvider.get());
    }
}
