/*
 * Writes a provided BankTransferOutTypePresenter into the fragment's presenter field.
 * injectMembers queries the provider on each call, while the static injectPresenter takes a
 * presenter already in hand.
 */
package com.obdavex.presenters.transfer.out.selectType;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SelectTypeFragmentMembersInjector implements MembersInjector<BankTransferOutTypeFragment> {
  private final Provider<BankTransferOutTypePresenter> presenterProvider;

  public SelectTypeFragmentMembersInjector(Provider<BankTransferOutTypePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BankTransferOutTypeFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BankTransferOutTypeFragment instance, BankTransferOutTypePresenter presenter) {
    instance.presenter = presenter;
  }
}
