package com.obdavex.presenters.addressedit;

import com.obdavex.presenters.checkout.billingAddress.presenter.BillingAddressActions;

import dagger.MembersInjector;

/**
 * Assigns the presenter field directly, so it must stay accessible from this package.
 */
public final class BillingAddressInjector implements MembersInjector<BillingAddressFragment> {
  public static void injectPresenter(BillingAddressFragment instance,
      BillingAddressActions presenter) {
    instance.presenter = presenter;
  }
}
