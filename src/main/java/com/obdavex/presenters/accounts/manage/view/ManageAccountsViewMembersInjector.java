package com.obdavex.presenters.accounts.manage.view;

import com.obdavex.presenters.accounts.manage.ManageAccountsPresenterContract;

import dagger.MembersInjector;

public final class ManageAccountsViewMembersInjector implements MembersInjector<ManageAccountsFragment> {
  /**
   * Assigns the field directly, so ManageAccountsFragment.presenter must stay non-private and
   * non-final.
   */
  public static void injectPresenter(ManageAccountsFragment instance,
      ManageAccountsPresenterContract presenter) {
    instance.presenter = presenter;
  }
}
