package com.obdavex.presenters.accounts.allList.view;

import com.obdavex.presenters.accounts.allList.AllAccountsPresenterContract;

import dagger.MembersInjector;

public final class AllAccountsViewMembersInjector implements MembersInjector<AllAccountsScreen> {
  /**
   * Writes the field directly, so AllAccountsScreen.presenter must stay non-private and visible
   * from this package.
   */
  public static void injectPresenter(AllAccountsScreen instance, AllAccountsPresenterContract presenter) {
    instance.presenter = presenter;
  }
}
