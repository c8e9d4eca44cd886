package com.obdavex.presenters.discount.view;

import com.obdavex.presenters.discount.DiscountInfoActions;

import dagger.MembersInjector;

public final class DiscountInfoViewMembersInjector implements MembersInjector<DiscountInfoFragment> {
  /**
   * Assigns the fragment's presenter field directly. The fragment instance must already exist when
   * this runs.
   */
  public static void inject(DiscountInfoFragment instance, DiscountInfoActions presenter) {
    instance.presenter = presenter;
  }
}
