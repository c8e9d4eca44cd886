/*
 * Provides the ProfileStore binding from the ProfileServiceImpl built elsewhere. It registers that
 * service, together with the AppSessionManager, on ProfileModule and returns the same service
 * object typed as ProfileStore. No new store object is created here; the returned value is exactly
 * the resolved service.
 */
package com.obdavex.profile;

import com.obdavex.di4.AppSessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideProfileFacadeFactory implements Factory<ProfileStore> {
  private final ProfileModule module;

  private final Provider<ProfileServiceImpl> profileServiceProvider;

  private final Provider<AppSessionManager> appSessionManagerProvider;

  public ProvideProfileFacadeFactory(ProfileModule module,
      Provider<ProfileServiceImpl> profileServiceProvider,
      Provider<AppSessionManager> appSessionManagerProvider) {
    this.module = module;
    this.profileServiceProvider = profileServiceProvider;
    this.appSessionManagerProvider = appSessionManagerProvider;
  }

  public static ProvideProfileFacadeFactory create(ProfileModule module,
      Provider<ProfileServiceImpl> profileServiceProvider,
      Provider<AppSessionManager> appSessionManagerProvider) {
    return new ProvideProfileFacadeFactory(module, profileServiceProvider, appSessionManagerProvider);
  }

  public static ProfileStore provideProfileFacade(ProfileModule instance,
      ProfileServiceImpl profileService, AppSessionManager appSessionManager) {
    // Registration runs before the null check, so registerProfileStore is called with whatever the
    // provider gave, even when the check that follows then throws.
    instance.registerProfileStore(profileService, appSessionManager);
    return Preconditions.checkNotNull(profileService, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ProfileStore get() {
    return provideProfileFacade(module, profileServiceProvider.get(), appSessionManagerProvider.get());
  }
}
