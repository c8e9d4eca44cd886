package com.obdavex.presenters.transfer.out.selectDestination;

import dagger.MembersInjector;

public final class SelectDestinationFragmentMembersInjector implements MembersInjector<BankTransferOutDestinationFragment> {
  public static void injectPresenter(BankTransferOutDestinationFragment instance,
      BankTransferOutDestinationPresenter presenter) {
    // Assigns the presenter field directly, so it must stay non-private in the fragment.
    instance.presenter = presenter;
  }
}
