package com.obdavex.presenters.transfer.common;

import dagger.MembersInjector;

public final class TransferCommonPresenterInjector implements MembersInjector<RequestBankAccountDetailsFragment> {
  /**
   * Sets the fragment's presenter field directly, so the field must stay visible within this
   * package.
   */
  public static void injectPresenter(RequestBankAccountDetailsFragment instance,
      RequestBankAccountDetailsPresenterContract presenter) {
    instance.presenter = presenter;
  }
}
