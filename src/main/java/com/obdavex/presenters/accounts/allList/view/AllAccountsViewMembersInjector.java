/*
 * Sets the presenter field of an AllAccountsScreen. injectMembers resolves an
 * AllAccountsPresenterContract from the provider and hands it to injectPresenter. Because
 * injectPresenter is public and static, it can also be called with a presenter that is already
 * resolved.
 */
package com.obdavex.presenters.accounts.allList.view;

import com.obdavex.presenters.accounts.allList.AllAccountsPresenterContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AllAccountsViewMembersInjector implements MembersInjector<AllAccountsScreen> {
  private final Provider<AllAccountsPresenterContract> presenterProvider;

  public AllAccountsViewMembersInjector(Provider<AllAccountsPresenterContract> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AllAccountsScreen instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AllAccountsScreen instance, AllAccountsPresenterContract presenter) {
    instance.presenter = presenter;
  }
}
