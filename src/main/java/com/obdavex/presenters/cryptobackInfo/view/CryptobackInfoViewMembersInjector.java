package com.obdavex.presenters.cryptobackInfo.view;

import com.obdavex.presenters.cryptobackInfo.CryptobackInfoClickContract;

import dagger.MembersInjector;

public final class CryptobackInfoViewMembersInjector implements MembersInjector<CryptobackInfoFragment> {
    /**
     * Sets the presenter field directly, so that field must stay visible to this package.
     */
    public static void injectPresenter(CryptobackInfoFragment cryptobackInfoFragment, CryptobackInfoClickContract cryptobackInfoClickContract) {
        cryptobackInfoFragment.presenter = cryptobackInfoClickContract;
    }
}
