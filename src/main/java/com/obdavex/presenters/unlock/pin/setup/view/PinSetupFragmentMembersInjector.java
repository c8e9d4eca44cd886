/*
 * Assigns a PinSetupPresentable to a PinSetupFragment's presenter field after the fragment exists,
 * taking the value from the provider on each injectMembers call.
 */
package com.obdavex.presenters.unlock.pin.setup.view;

import com.obdavex.presenters.unlock.pin.setup.PinSetupPresentable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinSetupFragmentMembersInjector implements MembersInjector<PinSetupFragment> {
    private final Provider<PinSetupPresentable> presenterProvider;

    public PinSetupFragmentMembersInjector(Provider<PinSetupPresentable> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(PinSetupFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }
    /**
     * This is a direct field write, so the fragment's presenter field must be accessible here. A
     * second call overwrites the first presenter without any cleanup.
     */
    public static void injectPresenter(PinSetupFragment pinSetupFragment, PinSetupPresentable pinSetupPresentable) {
        pinSetupFragment.presenter = pinSetupPresentable;
    }
}
