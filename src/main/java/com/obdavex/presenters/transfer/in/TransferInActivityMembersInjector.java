package com.obdavex.presenters.transfer.in;

import dagger.MembersInjector;

public final class TransferInActivityMembersInjector implements MembersInjector<TransferInActivity> {
  /**
   * Assigns the activity's view field directly, so the field must stay visible within this
   * package.
   */
  public static void injectView(TransferInActivity instance, TransferInPresentation view) {
    instance.presenter = view;
  }
}
