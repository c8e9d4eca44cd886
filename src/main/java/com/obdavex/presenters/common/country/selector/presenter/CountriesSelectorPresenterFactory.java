/*
 * Dagger factory for CountriesSelectorPresenter. On each get it pulls a country repository, the
 * selector arguments and a router from three providers and passes them straight to the presenter's
 * constructor. No instance is kept between calls.
 */
package com.obdavex.presenters.common.country.selector.presenter;

import com.obdavex.onboarding.CountryRepository;
import com.obdavex.presenters.common.country.selector.CountriesSelectorRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountriesSelectorPresenterFactory implements Factory<CountriesSelectorPresenter> {
  private final Provider<CountryRepository> interactorProvider;
  private final Provider<CountriesSelectorArgs> argsProvider;
  /**
   * Typed to CountriesSelectorRouter rather than to either concrete router, so whichever binding
   * serves that type decides which router the presenter gets.
   */
  private final Provider<CountriesSelectorRouter> selectorProvider;

  public CountriesSelectorPresenterFactory(Provider<CountryRepository> interactorProvider,
                                           Provider<CountriesSelectorArgs> argsProvider,
                                           Provider<CountriesSelectorRouter> selectorProvider) {
    this.interactorProvider = interactorProvider;
    this.argsProvider = argsProvider;
    this.selectorProvider = selectorProvider;
  }

  public static CountriesSelectorPresenterFactory create(Provider<CountryRepository> interactorProvider,
                                                         Provider<CountriesSelectorArgs> argsProvider,
                                                         Provider<CountriesSelectorRouter> selectorProvider) {
    return new CountriesSelectorPresenterFactory(interactorProvider, argsProvider, selectorProvider);
  }

  @Override
  public CountriesSelectorPresenter get() {
    // Each dependency is resolved again on every call, in constructor order: repository, then
    // args, then router.
    return new CountriesSelectorPresenter(interactorProvider.get(), argsProvider.get(), selectorProvider.get());
  }
}
