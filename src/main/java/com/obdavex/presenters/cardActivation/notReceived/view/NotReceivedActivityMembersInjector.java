/*
 * Fills the presenter field of a NotReceivedActivity with a NotReceivedFlowPresenterContract from
 * a provider. injectMembers() resolves the provider once per call and hands off to the static
 * injectRouter(), which can also be used directly with an instance already in hand.
 */
package com.obdavex.presenters.cardActivation.notReceived.view;

import com.obdavex.presenters.cardActivation.notReceived.NotReceivedFlowPresenterContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NotReceivedActivityMembersInjector
    implements MembersInjector<NotReceivedActivity> {
  private final Provider<NotReceivedFlowPresenterContract> routerProvider;

  public NotReceivedActivityMembersInjector(Provider<NotReceivedFlowPresenterContract> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(NotReceivedActivity instance) {
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(NotReceivedActivity instance,
      NotReceivedFlowPresenterContract router) {
    instance.presenter = router;
  }
}
