/*
 * Declares the injector for ExchangeFragment; Builder creates one from a given fragment instance.
 */
package com.obdavex.presenters.exchange;

import com.obdavex.presenters.exchange.view.ExchangeFragment;

import dagger.android.AndroidInjector;

public interface ExchangeFragmentSubcomponent extends AndroidInjector<ExchangeFragment> {
  interface Builder extends AndroidInjector.Factory<ExchangeFragment> {
  }
}
