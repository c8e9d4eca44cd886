/*
 * Sets the lifecycleComponent and presenter fields of an ExtendedZopimChatActivity through two
 * static methods, while injectMembers always throws.
 */
package com.obdavex.presenters.zopim;

import com.obdavex.core.presentation.view.LifecycleComponent;

import dagger.MembersInjector;

public final class ExtendedZopimChatActivityMembersInjector implements MembersInjector<ExtendedZopimChatActivity> {
  @Override
  public void injectMembers(ExtendedZopimChatActivity instance) {
    // Members are injected through the static inject methods only.
    throw new UnsupportedOperationException();
  }

  public static void injectLifecycle(ExtendedZopimChatActivity instance,
      LifecycleComponent lifecycle) {
    // Stores the LifecycleComponent unchecked; this method does not touch the presenter field.
    instance.lifecycleComponent = lifecycle;
  }

  public static void injectPresenter(ExtendedZopimChatActivity instance,
      ZopimChatPresenter presenter) {
    // Stores the ZopimChatPresenter unchecked, independently of injectLifecycle.
    instance.presenter = presenter;
  }
}
