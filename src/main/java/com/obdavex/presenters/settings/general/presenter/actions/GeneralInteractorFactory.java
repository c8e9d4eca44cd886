/*
 * Creates a new GeneralSettingsPresenter around a SettingsView each time get() is called; the view
 * is taken from its provider at that moment, not when the factory is built.
 */
package com.obdavex.presenters.settings.general.presenter.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeneralInteractorFactory implements Factory<GeneralSettingsPresenter> {
  private final Provider<SettingsView> routerProvider;

  public GeneralInteractorFactory(Provider<SettingsView> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static GeneralInteractorFactory create(Provider<SettingsView> routerProvider) {
    return new GeneralInteractorFactory(routerProvider);
  }

  @Override
  public GeneralSettingsPresenter get() {
    return new GeneralSettingsPresenter(routerProvider.get());
  }
}
