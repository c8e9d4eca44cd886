/*
 * Injector for the crypto transfer activity, whose Builder is the plain AndroidInjector factory
 * for that activity.
 */
package com.obdavex.di2;

import com.obdavex.presenters.cryptoTransfer.CryptoTransferActivity;

import dagger.android.AndroidInjector;

public interface CryptoTransferActivitySubcomponent extends AndroidInjector<CryptoTransferActivity> {
  interface Builder extends AndroidInjector.Factory<CryptoTransferActivity> {}
}
