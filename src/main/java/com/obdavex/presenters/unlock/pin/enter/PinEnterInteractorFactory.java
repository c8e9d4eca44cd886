/*
 * Dagger Factory that supplies a PinEnterFragment as a BaseFragment. get obtains the fragment from
 * its provider and hands it, with the module, to the static provideInteractor. That method calls
 * the module's provideFragment, verifies the fragment is non-null and returns the same fragment
 * cast up to BaseFragment.
 */
package com.obdavex.presenters.unlock.pin.enter;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.unlock.pin.enter.injectors.PinEnterFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PinEnterInteractorFactory implements Factory<BaseFragment> {
    private final PinEnterModule module;
    private final Provider<PinEnterFragment> fragmentProvider;

    public PinEnterInteractorFactory(
            PinEnterModule module,
            Provider<PinEnterFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    public static PinEnterInteractorFactory create(PinEnterModule module, Provider<PinEnterFragment> fragmentProvider) {
        return new PinEnterInteractorFactory(module, fragmentProvider);
    }

    /**
     * The cast is an upcast of the argument, so the result is always the fragment passed in, or an
     * exception if it was null.
     */
    public static BaseFragment provideInteractor(PinEnterModule module, PinEnterFragment instance) {
        module.provideFragment(instance);
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return (BaseFragment) instance;
    }

    @Override
    public BaseFragment get() {
        return provideInteractor(module, fragmentProvider.get());
    }
}
