package com.obdavex.presenters.cardActivation.notReceived.view;

import com.obdavex.presenters.cardActivation.notReceived.NotReceivedPresenter;

import dagger.MembersInjector;

public final class NotReceivedViewMembersInjector
    implements MembersInjector<NotReceivedOptionBottomSheet> {
  /**
   * Assigns straight to the bottom sheet's presenter field, with no null check.
   */
  public static void injectPresenter(NotReceivedOptionBottomSheet instance,
      NotReceivedPresenter presenter) {
    instance.presenter = presenter;
  }
}
