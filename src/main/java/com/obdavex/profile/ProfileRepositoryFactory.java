/*
 * Supplies ProfileServiceImpl for Dagger from nine providers, resolved only when get is called.
 * Two of its inputs come from other factories in this package: the ProfileFreshenerProvider from
 * ProvideProfileSyncFactory, and the ProfileDataSource from ProvideSyncHandlerFactory, which in
 * turn rests on ProfileApiClientFactory. The built service then feeds ProvideProfileFacadeFactory,
 * which registers it and returns it as the ProfileStore. Each get call constructs a new service
 * rather than reusing an earlier one.
 */
package com.obdavex.profile;

import com.obdavex.analytics.UserAttributeSink;
import com.obdavex.analytics.UserDataMapper;
import com.obdavex.core.components.preferences.UserCountryPreferences;
import com.obdavex.di.cache.EventBus;
import com.obdavex.storage.profile.ProfileDao;
import com.obdavex.storage.referenceCurrencies.ReferenceCurrenciesDao;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ProfileRepositoryFactory implements Factory<ProfileServiceImpl> {
  /**
   * When this is bound through ProvideProfileSyncFactory, resolving it also calls
   * registerFreshenerProvider on the module before the value arrives here.
   */
  private final Provider<ProfileFreshenerProvider> freshenerProvider;

  private final Provider<ProfileDao> profileDao;

  private final Provider<ReferenceCurrenciesDao> referenceCurrenciesDao;

  private final Provider<UserCountryPreferences> countryPreferences;

  private final Provider<UserAttributeSink> analytics;

  private final Provider<UserDataMapper> analyticsModelHelper;

  /**
   * When bound through ProvideSyncHandlerFactory, resolving this calls registerSyncHandler on the
   * module with the ProfileRepository before returning it.
   */
  private final Provider<ProfileDataSource> profileDataSource;

  private final Provider<EventBus> eventBus;

  private final Provider<Scheduler> scheduler;

  public ProfileRepositoryFactory(Provider<ProfileFreshenerProvider> freshenerProvider,
      Provider<ProfileDao> profileDao, Provider<ReferenceCurrenciesDao> referenceCurrenciesDao,
      Provider<UserCountryPreferences> countryPreferences, Provider<UserAttributeSink> analytics,
      Provider<UserDataMapper> analyticsModelHelper,
      Provider<ProfileDataSource> profileDataSource, Provider<EventBus> eventBus,
      Provider<Scheduler> scheduler) {
    this.freshenerProvider = freshenerProvider;
    this.profileDao = profileDao;
    this.referenceCurrenciesDao = referenceCurrenciesDao;
    this.countryPreferences = countryPreferences;
    this.analytics = analytics;
    this.analyticsModelHelper = analyticsModelHelper;
    this.profileDataSource = profileDataSource;
    this.eventBus = eventBus;
    this.scheduler = scheduler;
  }

  public static ProfileRepositoryFactory create(
      Provider<ProfileFreshenerProvider> freshenerProvider, Provider<ProfileDao> profileDao,
      Provider<ReferenceCurrenciesDao> referenceCurrenciesDao,
      Provider<UserCountryPreferences> countryPreferences, Provider<UserAttributeSink> analytics,
      Provider<UserDataMapper> analyticsModelHelper,
      Provider<ProfileDataSource> profileDataSource, Provider<EventBus> eventBus,
      Provider<Scheduler> scheduler) {
    return new ProfileRepositoryFactory(freshenerProvider, profileDao, referenceCurrenciesDao,
        countryPreferences, analytics, analyticsModelHelper, profileDataSource, eventBus,
        scheduler);
}

  @Override
  public ProfileServiceImpl get() {
    // Every provider is resolved here, once per get call, and passed positionally in the order the
    // ProfileServiceImpl constructor expects.
    return new ProfileServiceImpl(freshenerProvider.get(), profileDao.get(),
        referenceCurrenciesDao.get(), countryPreferences.get(), analytics.get(),
        analyticsModelHelper.get(), profileDataSource.get(), eventBus.get(), scheduler.get());
  }
}
