/*
 * Exposes GeneralSettingsFragment as BaseFragment: get fetches the fragment, hands it to
 * SettingsModule.provideView, and returns the same fragment cast to BaseFragment.
 */
package com.obdavex.presenters.settings.general;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.settings.general.view.GeneralSettingsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideSettingsViewContractFactory implements Factory<BaseFragment> {
    private final SettingsModule module;

    private final Provider<GeneralSettingsFragment> viewProvider;

    public ProvideSettingsViewContractFactory(SettingsModule module,
                                              Provider<GeneralSettingsFragment> viewProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
    }

    public static ProvideSettingsViewContractFactory create(SettingsModule module,
                                                            Provider<GeneralSettingsFragment> viewProvider) {
        return new ProvideSettingsViewContractFactory(module, viewProvider);
    }

    /**
     * The result of provideView is not used. The fragment is null-checked after that call, so
     * provideView sees null before the NullPointerException is thrown.
     */
    public static BaseFragment proxyProvideViewContract(SettingsModule instance,
                                                        GeneralSettingsFragment view) {
        instance.provideView(view);
        Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
        return (BaseFragment) view;
    }

    @Override
    public BaseFragment get() {
        // The fragment provider is asked on every call, so the result is whatever instance it
        // currently supplies.
        return proxyProvideViewContract(module, viewProvider.get());
    }
}
