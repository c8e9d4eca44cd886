/*
 * Dagger members injector for CountriesSelectorFragment, which sets its presenter field.
 */
package com.obdavex.presenters.common.country.selector.view;

import com.obdavex.presenters.common.country.selector.CountriesSelectorPresenterContract;

import dagger.MembersInjector;

public final class CountriesSelectorFragmentMembersInjector implements MembersInjector<CountriesSelectorFragment> {
  /**
   * Does nothing, so the presenter is only assigned through the static injectPresenter.
   */
  @Override
  public void injectMembers(CountriesSelectorFragment instance) {
  }

  public static void injectPresenter(CountriesSelectorFragment instance, CountriesSelectorPresenterContract presenter) {
    instance.presenter = presenter;
  }
}
