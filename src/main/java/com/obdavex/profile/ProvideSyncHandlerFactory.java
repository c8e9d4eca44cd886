/*
 * Exposes the ProfileRepository from ProfileApiClientFactory as the ProfileDataSource binding that
 * ProfileRepositoryFactory injects. Each get call resolves a repository, registers it through
 * ProfileModule.registerSyncHandler and returns the same object under the interface type.
 */
package com.obdavex.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideSyncHandlerFactory implements Factory<ProfileDataSource> {
  private final ProfileModule module;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public ProvideSyncHandlerFactory(ProfileModule module,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.module = module;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  public static ProvideSyncHandlerFactory create(ProfileModule module,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new ProvideSyncHandlerFactory(module, profileRepositoryProvider);
  }

  public static ProfileDataSource provideSyncHandler(ProfileModule instance,
      ProfileRepository profileRepository) {
    instance.registerSyncHandler(profileRepository);
    // Registering happens before the null check. The check is on the argument itself because the
    // module does not produce a value here.
    return Preconditions.checkNotNull(profileRepository, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ProfileDataSource get() {
    return provideSyncHandler(module, profileRepositoryProvider.get());
  }
}
