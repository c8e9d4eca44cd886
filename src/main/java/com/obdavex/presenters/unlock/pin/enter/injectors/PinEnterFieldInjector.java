/*
 * Fills the presenter field of an existing PinEnterFragment, taking a PinEnterPresenter from the
 * stored provider on each injectMembers call.
 */
package com.obdavex.presenters.unlock.pin.enter.injectors;

import com.obdavex.presenters.unlock.pin.enter.PinEnterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinEnterFieldInjector implements MembersInjector<PinEnterFragment> {
    private final Provider<PinEnterPresenter> presenterProvider;

    public PinEnterFieldInjector(Provider<PinEnterPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(PinEnterFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }
    /**
     * Writes the field directly, so it must stay accessible from this class. Calling this again
     * replaces any earlier presenter.
     */
    public static void injectPresenter(PinEnterFragment pinEnterFragment, PinEnterPresenter pinEnterPresenter) {
        pinEnterFragment.presenter = pinEnterPresenter;
    }
}
