/*
 * Supplies ReferenceCurrencyRepository instances. Each get() resolves the profile store and
 * profile tracker providers, in that order, and passes both to a new repository. The constructor
 * only stores the providers, so nothing is resolved until get() runs.
 */
package com.obdavex.profile.domain;

import com.obdavex.analytics.tracking.ProfileTracker;
import com.obdavex.profile.ProfileStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferenceCurrencyRepositoryFactory implements Factory<ReferenceCurrencyRepository> {
  private final Provider<ProfileStore> profileSource;

  private final Provider<ProfileTracker> trackerSource;

  public ReferenceCurrencyRepositoryFactory(
      Provider<ProfileStore> profileSource,
      Provider<ProfileTracker> trackerSource) {
    this.profileSource = profileSource;
    this.trackerSource = trackerSource;
  }

  public static ReferenceCurrencyRepositoryFactory create(
      Provider<ProfileStore> profileSource,
      Provider<ProfileTracker> trackerSource) {
    return new ReferenceCurrencyRepositoryFactory(profileSource, trackerSource);
  }

  @Override
  public ReferenceCurrencyRepository get() {
    return new ReferenceCurrencyRepository(
        profileSource.get(), trackerSource.get());
  }
}
