package com.obdavex.presenters.transfer.out.selectType;

import dagger.MembersInjector;

public final class SelectTypeFragmentMembersInjector implements MembersInjector<BankTransferOutTypeFragment> {
  public static void injectPresenter(BankTransferOutTypeFragment instance, BankTransferOutTypePresenter presenter) {
    // Direct field write, so presenter must stay non-private in the fragment.
    instance.presenter = presenter;
  }
}
