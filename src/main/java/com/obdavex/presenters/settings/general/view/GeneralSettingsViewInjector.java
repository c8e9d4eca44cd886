/*
 * Fills the presenter and in-app push fields of a GeneralSettingsFragment by writing them
 * directly, first the presenter, then the push helper. The static helpers let callers inject a
 * single field with a value they already hold.
 */
package com.obdavex.presenters.settings.general.view;

import com.obdavex.core.components.inAppPush.InAppPush;
import com.obdavex.presenters.settings.general.SettingsPresenterContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeneralSettingsViewInjector implements MembersInjector<GeneralSettingsFragment> {
  private final Provider<SettingsPresenterContract> presenterProvider;

  private final Provider<InAppPush> inAppPushProvider;

  public GeneralSettingsViewInjector(Provider<SettingsPresenterContract> presenterProvider,
      Provider<InAppPush> inAppPushProvider) {
    this.presenterProvider = presenterProvider;
    this.inAppPushProvider = inAppPushProvider;
  }

  @Override
  public void injectMembers(GeneralSettingsFragment instance) {
    // Both providers are read on every injectMembers call, so injecting the same fragment twice
    // replaces both fields with whatever the providers return at that time.
    injectPresenter(instance, presenterProvider.get());
    injectInAppPush(instance, inAppPushProvider.get());
  }

  public static void injectPresenter(GeneralSettingsFragment instance,
      SettingsPresenterContract presenter) {
    ((GeneralSettingsFragment)instance).presenter = presenter;
  }

  public static void injectInAppPush(GeneralSettingsFragment instance, InAppPush inAppPush) {
    ((GeneralSettingsFragment)instance).inAppPush = inAppPush;
  }
}
