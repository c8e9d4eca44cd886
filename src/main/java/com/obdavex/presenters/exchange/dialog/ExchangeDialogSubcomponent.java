/*
 * Declares an AndroidInjector for ExchangeToDialogFragment and a factory interface for it that
 * adds nothing.
 */
package com.obdavex.presenters.exchange.dialog;

import dagger.android.AndroidInjector;

public interface ExchangeDialogSubcomponent extends AndroidInjector<ExchangeToDialogFragment> {
  interface ExchangeDialogSubcomponentBuilder extends AndroidInjector.Factory<ExchangeToDialogFragment> {

  }
}
