/*
 * Creates a new CountryPickerRouter around the Router from its provider on every get().
 * CountryPickerNavigatorFactory takes a provider of this type and returns its router as a
 * RegionPickerRouter.
 */
package com.obdavex.presenters.countryPicker.router;

import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryPickerRouterFactory implements Factory<CountryPickerRouter> {
  private final Provider<Router> routerProvider;

  public CountryPickerRouterFactory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static CountryPickerRouterFactory create(Provider<Router> routerProvider) {
    return new CountryPickerRouterFactory(routerProvider);
  }

  @Override
  public CountryPickerRouter get() {
    return new CountryPickerRouter(routerProvider.get());
  }
}
