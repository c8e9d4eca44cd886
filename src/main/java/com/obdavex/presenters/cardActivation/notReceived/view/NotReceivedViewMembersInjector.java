/*
 * Sets the presenter field of a NotReceivedOptionBottomSheet to a NotReceivedPresenter from its
 * provider. injectMembers() resolves the provider on each call and delegates to the static
 * injectPresenter(), so the field holds whatever instance the provider's scoping yields.
 */
package com.obdavex.presenters.cardActivation.notReceived.view;

import com.obdavex.presenters.cardActivation.notReceived.NotReceivedPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NotReceivedViewMembersInjector
    implements MembersInjector<NotReceivedOptionBottomSheet> {
  private final Provider<NotReceivedPresenter> presenterProvider;

  public NotReceivedViewMembersInjector(Provider<NotReceivedPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(NotReceivedOptionBottomSheet instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NotReceivedOptionBottomSheet instance,
      NotReceivedPresenter presenter) {
    instance.presenter = presenter;
  }
}
