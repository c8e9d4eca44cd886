/*
 * Sets a CryptobackInfoFragment's presenter field to the CryptobackInfoClickContract from its
 * provider. injectMembers delegates to a static setter that can also be called directly.
 */
package com.obdavex.presenters.cryptobackInfo.view;

import com.obdavex.presenters.cryptobackInfo.CryptobackInfoClickContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CryptobackInfoViewMembersInjector implements MembersInjector<CryptobackInfoFragment> {
    private final Provider<CryptobackInfoClickContract> presenterProvider;

    public CryptobackInfoViewMembersInjector(Provider<CryptobackInfoClickContract> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(CryptobackInfoFragment instance) {
        // The provider is asked on every injection, so a second injection may assign a different
        // object.
        injectPresenter(instance, presenterProvider.get());
    }
    public static void injectPresenter(CryptobackInfoFragment cryptobackInfoFragment, CryptobackInfoClickContract cryptobackInfoClickContract) {
        // Direct field assignment: a null contract is stored as it is, and the field cannot be
        // private.
        cryptobackInfoFragment.presenter = cryptobackInfoClickContract;
    }
}
