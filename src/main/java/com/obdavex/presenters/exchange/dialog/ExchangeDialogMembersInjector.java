/*
 * Sets the presenter on an ExchangeToDialogFragment through a static call, while the instance
 * method refuses to inject.
 */
package com.obdavex.presenters.exchange.dialog;

import dagger.MembersInjector;

public final class ExchangeDialogMembersInjector implements MembersInjector<ExchangeToDialogFragment> {
  @Override
  public void injectMembers(ExchangeToDialogFragment instance) {
    // This injector holds no providers; injection goes through injectPresenter.
    throw new UnsupportedOperationException();
  }

  public static void injectPresenter(ExchangeToDialogFragment instance,
      ExchangeToPresenter presenter) {
    // Writes the field directly and replaces any presenter already set.
    instance.presenter = presenter;
  }
}
