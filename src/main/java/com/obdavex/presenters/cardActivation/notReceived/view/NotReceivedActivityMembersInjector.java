package com.obdavex.presenters.cardActivation.notReceived.view;

import com.obdavex.presenters.cardActivation.notReceived.NotReceivedFlowPresenterContract;

import dagger.MembersInjector;

public final class NotReceivedActivityMembersInjector
    implements MembersInjector<NotReceivedActivity> {
  /**
   * Despite the method name, this stores the given contract in the activity's presenter field.
   */
  public static void injectRouter(NotReceivedActivity instance,
      NotReceivedFlowPresenterContract router) {
    instance.presenter = router;
  }
}
