/*
 * Fills the presenter, clipboard and in-app push fields of an existing
 * TwoFactorEnableFirstStepFragment as a Dagger MembersInjector. injectMembers pulls one value from
 * each provider and hands it to a static setter. Each setter can also be called alone to set just
 * its own field.
 */
package com.obdavex.presenters.twoFactor.enable.stepOne;

import com.obdavex.clipboard.Clipboard;
import com.obdavex.core.components.inAppPush.InAppPush;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StepOneMembersInjector implements MembersInjector<TwoFactorEnableFirstStepFragment> {
  private final Provider<TwoFactorEnableFirstStepPresenter> presenterProvider;

  private final Provider<Clipboard> clipboardProvider;

  private final Provider<InAppPush> inAppPushProvider;

  public StepOneMembersInjector(Provider<TwoFactorEnableFirstStepPresenter> presenterProvider,
      Provider<Clipboard> clipboardProvider, Provider<InAppPush> inAppPushProvider) {
    this.presenterProvider = presenterProvider;
    this.clipboardProvider = clipboardProvider;
    this.inAppPushProvider = inAppPushProvider;
  }

  @Override
  public void injectMembers(TwoFactorEnableFirstStepFragment instance) {
    // Fields are set in a fixed order: presenter, then clipboard, then push. Each provider is
    // asked once per injected fragment.
    injectPresenter(instance, presenterProvider.get());
    injectClipboard(instance, clipboardProvider.get());
    injectInAppPush(instance, inAppPushProvider.get());
  }

  public static void injectPresenter(TwoFactorEnableFirstStepFragment instance,
      TwoFactorEnableFirstStepPresenter presenter) {
    // This is a direct field write, so the fragment's presenter field cannot be private and must
    // be reachable from this package.
    instance.presenter = presenter;
  }

  public static void injectClipboard(TwoFactorEnableFirstStepFragment instance, Clipboard clipboard) {
    instance.clipboard = clipboard;
  }

  public static void injectInAppPush(TwoFactorEnableFirstStepFragment instance, InAppPush inAppPush) {
    instance.inAppPush = inAppPush;
  }
}
