/*
 * Injects a DiscountInfoActions into a DiscountInfoFragment: injectMembers() resolves the provider
 * and delegates to the static inject(), which writes the fragment's presenter field directly.
 */
package com.obdavex.presenters.discount.view;

import com.obdavex.presenters.discount.DiscountInfoActions;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DiscountInfoViewMembersInjector implements MembersInjector<DiscountInfoFragment> {
  private final Provider<DiscountInfoActions> presenterProvider;

  public DiscountInfoViewMembersInjector(Provider<DiscountInfoActions> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DiscountInfoFragment instance) {
    inject(instance, presenterProvider.get());
  }

  /**
   * Static, so a caller already holding a presenter can assign it without a provider; the direct
   * write needs the presenter field to be reachable from this package.
   */
  public static void inject(DiscountInfoFragment instance, DiscountInfoActions presenter) {
    instance.presenter = presenter;
  }
}
