/*
 * Builds a CountriesSelectorPickerRouter for Dagger from two providers. The Router is taken
 * eagerly, but the CountriesSelectorListener is only wrapped here and is resolved later. A new
 * picker router is made on every get call.
 */
package com.obdavex.presenters.common.country.selector.factory;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.common.country.selector.CountriesSelectorListener;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountriesSelectorFactory implements Factory<CountriesSelectorPickerRouter> {
  private final Provider<Router> routerProvider;
  private final Provider<CountriesSelectorListener> selectorProvider;

  public CountriesSelectorFactory(Provider<Router> routerProvider,
      Provider<CountriesSelectorListener> selectorProvider) {
    this.routerProvider = routerProvider;
    this.selectorProvider = selectorProvider;
  }

  public static CountriesSelectorFactory create(Provider<Router> routerProvider,
      Provider<CountriesSelectorListener> selectorProvider) {
    return new CountriesSelectorFactory(routerProvider, selectorProvider);
  }

  @Override
  public CountriesSelectorPickerRouter get() {
    // DoubleCheck.lazy delays fetching the listener until its first Lazy.get call, and that same
    // instance is reused after that.
    return new CountriesSelectorPickerRouter(routerProvider.get(), DoubleCheck.lazy(selectorProvider));
  }
}
