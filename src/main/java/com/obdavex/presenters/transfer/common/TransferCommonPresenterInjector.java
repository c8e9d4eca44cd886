/*
 * Injects RequestBankAccountDetailsFragment by writing a
 * RequestBankAccountDetailsPresenterContract into its presenter field. injectMembers resolves the
 * provider once per call; when TransferCommonContractFactory backs that provider, the presenter
 * has already been bound to the fragment before it is stored.
 */
package com.obdavex.presenters.transfer.common;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TransferCommonPresenterInjector implements MembersInjector<RequestBankAccountDetailsFragment> {
  private final Provider<RequestBankAccountDetailsPresenterContract> presenterProvider;

  public TransferCommonPresenterInjector(
      Provider<RequestBankAccountDetailsPresenterContract> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RequestBankAccountDetailsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }
  public static void injectPresenter(RequestBankAccountDetailsFragment instance,
      RequestBankAccountDetailsPresenterContract presenter) {
    instance.presenter = presenter;
  }
}
