package com.obdavex.presenters.unlock.fingerprint.enter.injector;

import com.obdavex.presenters.unlock.fingerprint.enter.FingerprintEnterPresenter;

import dagger.MembersInjector;

public final class FingerprintEnterFragmentMembersInjector implements MembersInjector<FingerprintEnterFragment> {
    /**
     * Writes presenter directly into the fragment field, so that field must stay package-visible
     * and non-final.
     */
    public static void injectRouter(FingerprintEnterFragment instance, FingerprintEnterPresenter presenter) {
        instance.presenter = presenter;
    }
}
