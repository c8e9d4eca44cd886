package com.obdavex.presenters.unlock.pin.setup.view;

import com.obdavex.presenters.unlock.pin.setup.PinSetupPresentable;

import dagger.MembersInjector;

public final class PinSetupFragmentMembersInjector implements MembersInjector<PinSetupFragment> {
    /**
     * Sets the field directly. The fragment holds the presenter as PinSetupPresentable, not as the
     * concrete presenter.
     */
    public static void injectPresenter(PinSetupFragment pinSetupFragment, PinSetupPresentable pinSetupPresentable) {
        pinSetupFragment.presenter = pinSetupPresentable;
    }
}
