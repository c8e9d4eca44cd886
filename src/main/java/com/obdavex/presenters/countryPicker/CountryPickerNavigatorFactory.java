/*
 * Supplies a RegionPickerRouter by taking a CountryPickerRouter from its provider, passing it to
 * the module's bindRouter, and returning that same router object. Whatever bindRouter returns is
 * not used.
 */
package com.obdavex.presenters.countryPicker;

import com.obdavex.presenters.countryPicker.router.CountryPickerRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountryPickerNavigatorFactory implements Factory<RegionPickerRouter> {
  private final RegionPickerPresenterModule module;

  private final Provider<CountryPickerRouter> routerProvider;

  public CountryPickerNavigatorFactory(RegionPickerPresenterModule module,
      Provider<CountryPickerRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  public static CountryPickerNavigatorFactory create(RegionPickerPresenterModule module,
      Provider<CountryPickerRouter> routerProvider) {
    return new CountryPickerNavigatorFactory(module, routerProvider) ;
  }

  public static RegionPickerRouter provideNavigator(RegionPickerPresenterModule module,
      CountryPickerRouter router) {
    module.bindRouter(router);
    Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
    // Returns the router that was passed in, not an object from the module, viewed as a
    // RegionPickerRouter.
    return (RegionPickerRouter) router;
  }

  @Override
  public RegionPickerRouter get() {
    return provideNavigator(module, routerProvider.get());
  }
}
