/*
 * Declares the injector for ExchangeConfirmationFragment, with Builder as the factory that creates
 * one from a fragment instance.
 */
package com.obdavex.presenters.exchange;

import com.obdavex.presenters.exchange.view.ExchangeConfirmationFragment;

import dagger.android.AndroidInjector;

public interface ExchangeConfirmationFragmentSubcomponent extends AndroidInjector<ExchangeConfirmationFragment> {
  interface Builder extends AndroidInjector.Factory<ExchangeConfirmationFragment> {
  }
}
