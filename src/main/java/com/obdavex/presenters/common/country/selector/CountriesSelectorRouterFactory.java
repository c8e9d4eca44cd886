/*
 * Exposes a CountriesSelectorResultRouter as a CountriesSelectorRouter for the countries selector
 * fragment. get() takes the result router from its provider and calls the static provideRouter.
 * That method passes the router to the CountriesSelectorFragmentModule's provideRouter, then
 * returns the result router itself, null-checked and cast.
 */
package com.obdavex.presenters.common.country.selector;

import com.obdavex.presenters.common.country.selector.factory.CountriesSelectorResultRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountriesSelectorRouterFactory implements Factory<CountriesSelectorRouter> {
  private final CountriesSelectorFragmentModule module;

  private final Provider<CountriesSelectorResultRouter> resultRouterProvider;

  public CountriesSelectorRouterFactory(
      CountriesSelectorFragmentModule module,
      Provider<CountriesSelectorResultRouter> resultRouterProvider) {
    this.module = module;
    this.resultRouterProvider = resultRouterProvider;
  }

  @Override
  public CountriesSelectorRouter get() {
    return provideRouter(module, resultRouterProvider.get());
  }

  public static CountriesSelectorRouterFactory create(
      CountriesSelectorFragmentModule module,
      Provider<CountriesSelectorResultRouter> resultRouterProvider) {
    return new CountriesSelectorRouterFactory(module, resultRouterProvider);
  }

  public static CountriesSelectorRouter provideRouter(
      CountriesSelectorFragmentModule module, CountriesSelectorResultRouter resultRouter) {
    module.provideRouter(resultRouter);
    Preconditions.checkNotNull(resultRouter, "Cannot return null from a non-@Nullable @Provides method");
    // The cast succeeds only if the object is a CountriesSelectorRouter; otherwise a
    // ClassCastException is thrown when the router is requested.
    return (CountriesSelectorRouter) resultRouter;
  }
}
