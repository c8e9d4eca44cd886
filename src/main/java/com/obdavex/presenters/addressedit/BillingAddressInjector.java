/*
 * Fills a BillingAddressFragment's presenter: injectMembers fetches a BillingAddressActions from
 * the provider and passes it to the static injectPresenter, which writes the field directly.
 */
package com.obdavex.presenters.addressedit;

import com.obdavex.presenters.checkout.billingAddress.presenter.BillingAddressActions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillingAddressInjector implements MembersInjector<BillingAddressFragment> {
  private final Provider<BillingAddressActions> presenterProvider;

  public BillingAddressInjector(Provider<BillingAddressActions> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BillingAddressFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BillingAddressFragment instance,
      BillingAddressActions presenter) {
    // Plain field write, so the fragment's presenter field must be reachable from this package,
    // and any earlier value is overwritten.
    instance.presenter = presenter;
  }
}
