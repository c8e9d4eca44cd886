/*
 * Dagger MembersInjector for FingerprintEnterFragment: injectMembers fetches a
 * FingerprintEnterPresenter from the provider on each call and passes it to the static
 * injectRouter, which assigns it to the fragment's presenter field.
 */
package com.obdavex.presenters.unlock.fingerprint.enter.injector;

import com.obdavex.presenters.unlock.fingerprint.enter.FingerprintEnterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FingerprintEnterFragmentMembersInjector implements MembersInjector<FingerprintEnterFragment> {
    private final Provider<FingerprintEnterPresenter> presenterProvider;

    public FingerprintEnterFragmentMembersInjector(Provider<FingerprintEnterPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(FingerprintEnterFragment instance) {
        injectRouter(instance, presenterProvider.get());
    }
    /**
     * Writes the field directly, so the fragment's presenter field must be visible within this
     * package.
     */
    public static void injectRouter(FingerprintEnterFragment instance, FingerprintEnterPresenter presenter) {
        instance.presenter = presenter;
    }
}
