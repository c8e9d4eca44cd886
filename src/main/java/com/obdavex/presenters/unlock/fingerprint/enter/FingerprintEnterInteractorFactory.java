/*
 * Supplies a FingerprintEnterFragment as a BaseFragment through Dagger's Factory interface. get
 * pulls a fragment from the stored provider and passes it, with the module, to the static
 * provideInteractor. That method calls the module's provideView and then returns the same fragment
 * cast to BaseFragment.
 */
package com.obdavex.presenters.unlock.fingerprint.enter;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.unlock.fingerprint.enter.injector.FingerprintEnterFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FingerprintEnterInteractorFactory implements Factory<BaseFragment> {
    private final FingerprintEnterModule module;
    private final Provider<FingerprintEnterFragment> fragmentProvider;

    public FingerprintEnterInteractorFactory(
            FingerprintEnterModule module,
            Provider<FingerprintEnterFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    public static FingerprintEnterInteractorFactory create(
            FingerprintEnterModule module,
            Provider<FingerprintEnterFragment> fragmentProvider) {
        return new FingerprintEnterInteractorFactory(module, fragmentProvider);
    }

    /**
     * Throws NullPointerException with the given message if the fragment is null; the check runs
     * after the module call, so the module sees the fragment first.
     */
    public static BaseFragment provideInteractor(
            FingerprintEnterModule module, FingerprintEnterFragment instance) {
        module.provideView(instance);
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return (BaseFragment) instance;
    }

    @Override
    public BaseFragment get() {
        // Does a new provider lookup on each call; whether this yields a fresh fragment depends on
        // the provider's scope.
        return provideInteractor(module, fragmentProvider.get());
    }
}
