/*
 * Reuses the security presenter contract instance as the SettingActions binding, passing it
 * through the module's provideSettingsPresenter on every get().
 */
package com.obdavex.presenters.settings.security;

import com.obdavex.presenters.settings.security.presenter.items.SettingActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Presents the SecuritySettingsContract.Presenter instance as SettingActions; the same object is
 * returned, not a wrapper.
 */
public final class SecurityPresenterModuleFactory implements Factory<SettingActions> {
  private final SecuritySettingsModule module;

  private final Provider<SecuritySettingsContract.Presenter> provider;

  public SecurityPresenterModuleFactory(SecuritySettingsModule module,
      Provider<SecuritySettingsContract.Presenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static SecurityPresenterModuleFactory create(SecuritySettingsModule module,
      Provider<SecuritySettingsContract.Presenter> provider) {
    return new SecurityPresenterModuleFactory(module, provider);
  }

  /**
   * A null presenter is handed to provideSettingsPresenter before the null check throws
   * NullPointerException; a presenter that does not implement SettingActions fails the cast with
   * ClassCastException.
   */
  public static SettingActions provideSecurityPresenter(SecuritySettingsModule instance, SecuritySettingsContract.Presenter delegate) {
    instance.provideSettingsPresenter(delegate);
    Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
    return (SettingActions) delegate;
  }

  @Override
  public SettingActions get() {
    // Each get() asks the presenter provider again, so whether SettingActions and other bindings
    // share one presenter depends on that provider's scope.
    return provideSecurityPresenter(module, provider.get());
  }
}
