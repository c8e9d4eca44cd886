/*
 * Exposes ForceUpdateFragment as BaseFragment: get fetches the fragment from its provider, hands
 * it to ForceUpdateModule.provideFragmentView, and returns that same fragment cast to
 * BaseFragment.
 */
package com.obdavex.presenters.serviceState.forceUpdate;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.serviceState.forceUpdate.view.ForceUpdateFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideViewContractFactory implements Factory<BaseFragment> {
    private final ForceUpdateModule module;

    private final Provider<ForceUpdateFragment> viewProvider;

    public ProvideViewContractFactory(ForceUpdateModule module,
            Provider<ForceUpdateFragment> viewProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
    }

    public static ProvideViewContractFactory create(ForceUpdateModule module,
            Provider<ForceUpdateFragment> viewProvider) {
        return new ProvideViewContractFactory(module, viewProvider);
    }

    /**
     * The module call's return value is discarded. The fragment is null-checked only afterwards,
     * so provideFragmentView sees a null fragment before the NullPointerException is thrown.
     */
    public static BaseFragment proxyProvideViewContract(ForceUpdateModule instance,
            ForceUpdateFragment view) {
        instance.provideFragmentView(view);
        Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
        return (BaseFragment) view;
    }

    @Override
    public BaseFragment get() {
        // The fragment is fetched anew on each call.
        return proxyProvideViewContract(module, viewProvider.get());
    }
}
