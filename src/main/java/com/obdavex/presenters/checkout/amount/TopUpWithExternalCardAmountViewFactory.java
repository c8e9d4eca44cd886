/*
 * Exposes the amount-entry fragment as a BaseFragment: get() resolves
 * TopUpWithExternalCardAmountFragment, passes it to the module's provideFragment, and returns that
 * same fragment cast to BaseFragment.
 */
package com.obdavex.presenters.checkout.amount;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.checkout.amount.view.TopUpWithExternalCardAmountFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopUpWithExternalCardAmountViewFactory implements Factory<BaseFragment> {
    private final TopUpWithExternalCardAmountModule module;
    private final Provider<TopUpWithExternalCardAmountFragment> viewProvider;

    public TopUpWithExternalCardAmountViewFactory(TopUpWithExternalCardAmountModule module, Provider<TopUpWithExternalCardAmountFragment> viewProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
    }

    public static TopUpWithExternalCardAmountViewFactory create(TopUpWithExternalCardAmountModule module, Provider<TopUpWithExternalCardAmountFragment> viewProvider) {
        return new TopUpWithExternalCardAmountViewFactory(module, viewProvider);
    }

    public static BaseFragment provideView(TopUpWithExternalCardAmountModule module, TopUpWithExternalCardAmountFragment fragment) {
        module.provideFragment(fragment);
        return (BaseFragment) Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BaseFragment get() {
        // The fragment is fetched from its provider on each call.
        return provideView(module, viewProvider.get());
    }
}
