/*
 * Injects an options menu listener and a ScreenSecurity object into MemorableWordSetupActivity.
 * Both providers are held from construction but are only queried in injectMembers. It sets
 * chatMenu first and screenshotProtection second, through static setters that write the activity's
 * fields directly.
 */
package com.obdavex.presenters.memorableWord.setup;

import com.obdavex.utils.security.ScreenSecurity;
import com.obdavex.utils.view.OptionsMenuListener;

import dagger.MembersInjector;

public final class MemorableWordSetupActivityMembersInjector implements MembersInjector<MemorableWordSetupActivity> {
  private final javax.inject.Provider<OptionsMenuListener> chatMenuProvider;

  private final javax.inject.Provider<ScreenSecurity> screenshotProtectionProvider;

  public MemorableWordSetupActivityMembersInjector(
      javax.inject.Provider<OptionsMenuListener> chatMenuProvider,
      javax.inject.Provider<ScreenSecurity> screenshotProtectionProvider) {
    this.chatMenuProvider = chatMenuProvider;
    this.screenshotProtectionProvider = screenshotProtectionProvider;
  }

  @Override
  public void injectMembers(MemorableWordSetupActivity instance) {
    injectToolbar(instance, chatMenuProvider.get());
    // Runs after the menu listener is set; the provider is resolved again on every injection.
    injectNavigator(instance, screenshotProtectionProvider.get());
  }

  public static void injectToolbar(MemorableWordSetupActivity instance, OptionsMenuListener chatMenu) {
    instance.chatMenu = chatMenu;
  }

  public static void injectNavigator(MemorableWordSetupActivity instance,
      ScreenSecurity screenshotProtection) {
    instance.screenshotProtection = screenshotProtection;
  }
}
