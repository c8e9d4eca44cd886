/*
 * Dagger Factory that yields the fingerprint-enter screen's FingerprintEnterPresenter. get fetches
 * a FingerprintEnterPresenterImpl, the FingerprintEnterFragment and a PresenterBindingFactory from
 * three providers, in that order, and passes them with the module to the static providePresenter.
 * That method gives all three to the module's providePresenter, checks that the presenter is
 * non-null and returns the same presenter object cast to the interface.
 */
package com.obdavex.presenters.unlock.fingerprint.enter;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.unlock.fingerprint.enter.injector.FingerprintEnterFragment;
import com.obdavex.presenters.unlock.fingerprint.enter.presenter.FingerprintEnterPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FingerprintEnterScreenFactory implements Factory<FingerprintEnterPresenter> {
    private final FingerprintEnterModule module;
    private final Provider<FingerprintEnterPresenterImpl> presenterProvider;
    private final Provider<FingerprintEnterFragment> fragmentProvider;
    private final Provider<PresenterBindingFactory> bindingFactoryProvider;

    public FingerprintEnterScreenFactory(
            FingerprintEnterModule module,
            Provider<FingerprintEnterPresenterImpl> presenterProvider,
            Provider<FingerprintEnterFragment> fragmentProvider,
            Provider<PresenterBindingFactory> bindingFactoryProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
        this.fragmentProvider = fragmentProvider;
        this.bindingFactoryProvider = bindingFactoryProvider;
    }

    public static FingerprintEnterScreenFactory create(
            FingerprintEnterModule module,
            Provider<FingerprintEnterPresenterImpl> presenterProvider,
            Provider<FingerprintEnterFragment> fragmentProvider,
            Provider<PresenterBindingFactory> bindingFactoryProvider) {
        return new FingerprintEnterScreenFactory(module, presenterProvider, fragmentProvider, bindingFactoryProvider);
    }

    /**
     * Usable without a factory instance when the caller already holds the arguments; the fragment
     * and binding factory reach only the module call, never the returned value.
     */
    public static FingerprintEnterPresenter providePresenter(
            FingerprintEnterModule module,
            FingerprintEnterPresenterImpl presenter,
            FingerprintEnterFragment fragment,
            PresenterBindingFactory bindingFactory) {
        module.providePresenter(presenter, fragment, bindingFactory);
        // A null presenter triggers NullPointerException here, after the module has already been
        // called with it.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return (FingerprintEnterPresenter) presenter;
    }

    @Override
    public FingerprintEnterPresenter get() {
        // Each call asks every provider again, so unscoped providers give a new presenter per
        // call.
        return providePresenter(module, presenterProvider.get(), fragmentProvider.get(), bindingFactoryProvider.get());
    }
}
