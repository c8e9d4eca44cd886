/*
 * Exposes a SettingsRouterImpl as the GeneralSettingsScreen binding: the instance from the
 * provider is passed through the module's provideRouter and returned itself, cast to the screen
 * type.
 */
package com.obdavex.presenters.settings.general.module;

import com.obdavex.presenters.settings.general.GeneralSettingsScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GeneralSettingsFactory implements Factory<GeneralSettingsScreen> {
  private final SettingsRouterModule module;

  private final Provider<SettingsRouterImpl> provider;

  public GeneralSettingsFactory(SettingsRouterModule module,
      Provider<SettingsRouterImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static GeneralSettingsFactory create(SettingsRouterModule module,
      Provider<SettingsRouterImpl> provider) {
    return new GeneralSettingsFactory(module, provider);
  }

  /**
   * A null delegate reaches provideRouter first and then fails the check with
   * NullPointerException; an implementation that is not a GeneralSettingsScreen fails the cast.
   */
  public static GeneralSettingsScreen provideGeneralSettings(SettingsRouterModule instance, SettingsRouterImpl delegate) {
    instance.provideRouter(delegate);
    Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
    return (GeneralSettingsScreen) delegate;
  }

  @Override
  public GeneralSettingsScreen get() {
    return provideGeneralSettings(module, provider.get());
  }
}
