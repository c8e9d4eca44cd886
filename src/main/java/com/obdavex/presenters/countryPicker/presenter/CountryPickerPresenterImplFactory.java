/*
 * Builds a new RegionPickerPresenterImpl on each get() from eight providers, one per constructor
 * parameter. RegionPickerRouter and RegionPickerArgs are the types supplied by
 * CountryPickerNavigatorFactory and CountryPickerInjectorFactory. The rest are two repositories, a
 * state lookup, a validator factory, a session manager and a country tracker. Each provider is
 * asked once per get(), so a presenter holds whatever each provider returns at that moment.
 */
package com.obdavex.presenters.countryPicker.presenter;

import com.obdavex.analytics.tracking.CountryTracker;
import com.obdavex.session.SessionManager;
import com.obdavex.address.lookup.StateLookup;
import com.obdavex.onboarding.CountryPickerRepository;
import com.obdavex.onboarding.CountryRepository;
import com.obdavex.domain.validation.factory.ValidatorFactory;
import com.obdavex.presenters.countryPicker.RegionPickerRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryPickerPresenterImplFactory implements Factory<RegionPickerPresenterImpl> {
  private final Provider<CountryRepository> interactorProvider;

  private final Provider<CountryPickerRepository> repositoryProvider;

  private final Provider<StateLookup> preferencesProvider;

  private final Provider<RegionPickerRouter> navigatorProvider;

  private final Provider<RegionPickerArgs> routerProvider;

  private final Provider<ValidatorFactory> validatorFactoryProvider;

  private final Provider<SessionManager> eventsProvider;

  private final Provider<CountryTracker> trackerProvider;

  /**
   * Each provider is stored unchanged; the order of parameters here is the order in which get()
   * must pass their values to RegionPickerPresenterImpl.
   */
  public CountryPickerPresenterImplFactory(Provider<CountryRepository> interactorProvider,
      Provider<CountryPickerRepository> repositoryProvider,
      Provider<StateLookup> preferencesProvider, Provider<RegionPickerRouter> navigatorProvider,
      Provider<RegionPickerArgs> routerProvider,
      Provider<ValidatorFactory> validatorFactoryProvider, Provider<SessionManager> eventsProvider,
      Provider<CountryTracker> trackerProvider) {
    this.interactorProvider = interactorProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.navigatorProvider = navigatorProvider;
    this.routerProvider = routerProvider;
    this.validatorFactoryProvider = validatorFactoryProvider;
    this.eventsProvider = eventsProvider;
    this.trackerProvider = trackerProvider;
  }

  public static CountryPickerPresenterImplFactory create(
      Provider<CountryRepository> interactorProvider,
      Provider<CountryPickerRepository> repositoryProvider,
      Provider<StateLookup> preferencesProvider, Provider<RegionPickerRouter> navigatorProvider,
      Provider<RegionPickerArgs> routerProvider,
      Provider<ValidatorFactory> validatorFactoryProvider, Provider<SessionManager> eventsProvider,
      Provider<CountryTracker> trackerProvider) {
    return new CountryPickerPresenterImplFactory(interactorProvider, repositoryProvider, preferencesProvider, navigatorProvider, routerProvider, validatorFactoryProvider, eventsProvider, trackerProvider);
  }

  @Override
  public RegionPickerPresenterImpl get() {
    // Arguments are evaluated left to right, so providers are called in this order. A provider
    // that throws stops the build before any later provider is reached.
    return new RegionPickerPresenterImpl(interactorProvider.get(), repositoryProvider.get(), preferencesProvider.get(), navigatorProvider.get(), routerProvider.get(), validatorFactoryProvider.get(), eventsProvider.get(), trackerProvider.get());
  }
}
