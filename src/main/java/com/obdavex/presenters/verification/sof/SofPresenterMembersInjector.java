package com.obdavex.presenters.verification.sof;

import com.obdavex.core.components.inAppPush.InAppPush;

import dagger.MembersInjector;

/**
 * Static setters for the fragment's injected fields. Each one only assigns, so a null is stored as
 * given.
 */
public final class SofPresenterMembersInjector implements MembersInjector<SourceOfFundsInfoFragment> {
  public static void injectCoordinator(SourceOfFundsInfoFragment instance,
      SourceOfFundsInfoPresenter coordinator) {
    instance.presenter = coordinator;
  }

  public static void injectInAppPush(SourceOfFundsInfoFragment instance, InAppPush inAppPush) {
    instance.inAppPush = inAppPush;
  }
}
