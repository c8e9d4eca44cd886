/*
 * Declares the Dagger Android injector for CryptobackInfoFragment, with a nested Builder serving
 * as its factory.
 */
package com.obdavex.presenters.cryptobackInfo;

import com.obdavex.presenters.cryptobackInfo.view.CryptobackInfoFragment;

import dagger.android.AndroidInjector;

public interface CryptobackInfoSubcomponent extends AndroidInjector<CryptobackInfoFragment> {

    public interface Builder extends AndroidInjector.Factory<CryptobackInfoFragment> {
    }
}
