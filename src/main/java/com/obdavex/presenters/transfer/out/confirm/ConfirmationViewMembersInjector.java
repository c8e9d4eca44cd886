/*
 * Fills the presenter field of a BankTransferOutConfirmationFragment from a provider of the
 * presenter contract. injectMembers pulls one presenter per call and hands it to the static
 * injectPresenter. injectPresenter can also be called directly with a presenter already in hand,
 * and it writes the field without a null check.
 */
package com.obdavex.presenters.transfer.out.confirm;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmationViewMembersInjector implements MembersInjector<BankTransferOutConfirmationFragment> {
  @Override
  public void injectMembers(BankTransferOutConfirmationFragment instance) {
    injectPresenter(instance, (BankTransferOutConfirmationPresenterContract) presenterProvider.get());
  }

  public static void injectPresenter(BankTransferOutConfirmationFragment instance,
      BankTransferOutConfirmationPresenterContract presenter) {
    instance.presenter = presenter;
  }

  private final Provider<BankTransferOutConfirmationPresenterContract> presenterProvider;

  public ConfirmationViewMembersInjector(
      Provider<BankTransferOutConfirmationPresenterContract> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }
}
