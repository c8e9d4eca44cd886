/*
 * Binds the PinSetupFragment as a BaseFragment. get() fetches the fragment, passes it to
 * PinSetupModule.provideView, and hands back that same fragment after a null check.
 */
package com.obdavex.presenters.unlock.pin.setup;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.unlock.pin.setup.view.PinSetupFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PinSetupFragmentFactory implements Factory<BaseFragment> {
    private final PinSetupModule module;
    private final Provider<PinSetupFragment> fragment;

    public PinSetupFragmentFactory(PinSetupModule pinSetupModule, Provider<PinSetupFragment> fragment) {
        this.module = pinSetupModule;
        this.fragment = fragment;
    }

    public static PinSetupFragmentFactory create(PinSetupModule module, Provider<PinSetupFragment> fragment) {
        return new PinSetupFragmentFactory(module, fragment);
    }

    /**
     * A null fragment makes checkNotNull throw NullPointerException, so a missing view fails at
     * injection time rather than inside code that uses BaseFragment.
     */
    public static BaseFragment provideView(PinSetupModule pinSetupModule, PinSetupFragment pinSetupFragment) {
        pinSetupModule.provideView(pinSetupFragment);
        Preconditions.checkNotNull(pinSetupFragment, "Cannot return null from a non-@Nullable @Provides method");
        return (BaseFragment) pinSetupFragment;
    }

    @Override
    public BaseFragment get() {
        return provideView(this.module, this.fragment.get());
    }
}
