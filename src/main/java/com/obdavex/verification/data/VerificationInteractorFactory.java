/*
 * Builds ProfileSyncingDataSource objects directly from a VerificationDataSource and a
 * ProfileStore, each pulled from its provider when get() runs. The field named configProvider
 * holds the ProfileStore provider.
 */
package com.obdavex.verification.data;

import com.obdavex.profile.ProfileStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationInteractorFactory implements Factory<ProfileSyncingDataSource> {
  private final Provider<VerificationDataSource> dataSourceProvider;

  private final Provider<ProfileStore> configProvider;

  public VerificationInteractorFactory(Provider<VerificationDataSource> dataSourceProvider,
      Provider<ProfileStore> configProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.configProvider = configProvider;
  }

  @Override public ProfileSyncingDataSource get() {
    // A new ProfileSyncingDataSource is built per call. The data source is passed first and the
    // ProfileStore second, matching the constructor's order.
    return new ProfileSyncingDataSource(dataSourceProvider.get(), configProvider.get());
  }

  public static VerificationInteractorFactory create(
      Provider<VerificationDataSource> dataSourceProvider,
      Provider<ProfileStore> configProvider) {
    return new VerificationInteractorFactory(dataSourceProvider, configProvider);
  }
}
