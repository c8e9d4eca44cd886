/*
 * Fills the presenter field of a BankTransferOutEnterAmountFragment from a provider of the
 * presenter interface. injectMembers pulls one presenter per call and hands it to the static
 * injectPresenter. injectPresenter can also be called directly with a presenter already in hand,
 * and it writes the field without a null check.
 */
package com.obdavex.presenters.transfer.out.enterAmount;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterAmountViewMembersInjector implements MembersInjector<BankTransferOutEnterAmountFragment> {
  @Override
  public void injectMembers(BankTransferOutEnterAmountFragment instance) {
    injectPresenter(instance, (BankTransferOutEnterAmountPresenterInterface) presenterProvider.get());
  }

  public static void injectPresenter(BankTransferOutEnterAmountFragment instance,
      BankTransferOutEnterAmountPresenterInterface presenter) {
    instance.presenter = presenter;
  }

  private final Provider<BankTransferOutEnterAmountPresenterInterface> presenterProvider;

  public EnterAmountViewMembersInjector(
      Provider<BankTransferOutEnterAmountPresenterInterface> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }
}
