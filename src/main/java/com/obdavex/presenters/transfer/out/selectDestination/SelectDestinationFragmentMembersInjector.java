/*
 * Sets the presenter field of BankTransferOutDestinationFragment from a provider, either through
 * injectMembers or through the static injectPresenter. The field is assigned directly, so it must
 * not be private.
 */
package com.obdavex.presenters.transfer.out.selectDestination;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SelectDestinationFragmentMembersInjector implements MembersInjector<BankTransferOutDestinationFragment> {
  private final Provider<BankTransferOutDestinationPresenter> presenterProvider;

  public SelectDestinationFragmentMembersInjector(
      Provider<BankTransferOutDestinationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BankTransferOutDestinationFragment instance) {
    // Each call asks the provider afresh and overwrites any presenter already set.
    injectPresenter(instance, presenterProvider.get());
  }
  public static void injectPresenter(BankTransferOutDestinationFragment instance,
      BankTransferOutDestinationPresenter presenter) {
    instance.presenter = presenter;
  }
}
