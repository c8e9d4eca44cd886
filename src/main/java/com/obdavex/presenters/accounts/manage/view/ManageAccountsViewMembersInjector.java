/*
 * Fills the presenter field of a ManageAccountsFragment after the fragment already exists, because
 * the fragment is not built by this graph. injectMembers fetches a presenter from the provider on
 * each call and delegates to injectPresenter.
 */
package com.obdavex.presenters.accounts.manage.view;

import com.obdavex.presenters.accounts.manage.ManageAccountsPresenterContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ManageAccountsViewMembersInjector implements MembersInjector<ManageAccountsFragment> {
  private final Provider<ManageAccountsPresenterContract> presenterProvider;

  public ManageAccountsViewMembersInjector(
      Provider<ManageAccountsPresenterContract> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ManageAccountsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ManageAccountsFragment instance,
      ManageAccountsPresenterContract presenter) {
    // Writes the field directly, so presenter must stay accessible from this package.
    instance.presenter = presenter;
  }
}
