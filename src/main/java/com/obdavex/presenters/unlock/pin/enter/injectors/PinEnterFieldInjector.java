package com.obdavex.presenters.unlock.pin.enter.injectors;

import com.obdavex.presenters.unlock.pin.enter.PinEnterPresenter;

import dagger.MembersInjector;

public final class PinEnterFieldInjector implements MembersInjector<PinEnterFragment> {
    /**
     * This is a plain field assignment, so the fragment must not read presenter before it runs.
     */
    public static void injectPresenter(PinEnterFragment pinEnterFragment, PinEnterPresenter pinEnterPresenter) {
        pinEnterFragment.presenter = pinEnterPresenter;
    }
}
