/*
 * Dagger factory that builds a new SettingsSecurityPresenter on each get(), from a SettingActions
 * fetched fresh from its provider.
 */
package com.obdavex.presenters.settings.security.presenter.items;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecuritySettingsStateFactory implements Factory<SettingsSecurityPresenter> {
  private final Provider<SettingActions> interactorProvider;

  public SecuritySettingsStateFactory(Provider<SettingActions> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SettingsSecurityPresenter get() {
    return new SettingsSecurityPresenter(interactorProvider.get());
  }

  public static SecuritySettingsStateFactory create(
      Provider<SettingActions> interactorProvider) {
    return new SecuritySettingsStateFactory(interactorProvider);
  }
}
