/*
 * Fills two fields of a SourceOfFundsInfoFragment that already exists: injectMembers takes one
 * value from each provider and writes it straight into the fragment's presenter and inAppPush
 * fields.
 */
package com.obdavex.presenters.verification.sof;

import com.obdavex.core.components.inAppPush.InAppPush;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SofPresenterMembersInjector implements MembersInjector<SourceOfFundsInfoFragment> {
  private final Provider<SourceOfFundsInfoPresenter> coordinatorProvider;

  private final Provider<InAppPush> inAppPushProvider;

  public SofPresenterMembersInjector(Provider<SourceOfFundsInfoPresenter> coordinatorProvider,
      Provider<InAppPush> inAppPushProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.inAppPushProvider = inAppPushProvider;
  }

  @Override
  public void injectMembers(SourceOfFundsInfoFragment instance) {
    // Both fields are assigned directly, so they must be reachable from this package; the static
    // helpers let one field be set without the other.
    injectCoordinator(instance, coordinatorProvider.get());
    injectInAppPush(instance, inAppPushProvider.get());
  }

  public static void injectCoordinator(SourceOfFundsInfoFragment instance,
      SourceOfFundsInfoPresenter coordinator) {
    instance.presenter = coordinator;
  }

  public static void injectInAppPush(SourceOfFundsInfoFragment instance, InAppPush inAppPush) {
    instance.inAppPush = inAppPush;
  }
}
