/*
 * Turns the ProfileFreshenerProviderImpl built by FreshenerProviderFactory into the
 * ProfileFreshenerProvider binding. Each get call resolves the implementation, passes it to
 * ProfileModule.registerFreshenerProvider and returns the same object under the interface type.
 */
package com.obdavex.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideProfileSyncFactory implements Factory<ProfileFreshenerProvider> {
  private final ProfileModule module;

  private final Provider<ProfileFreshenerProviderImpl> freshenerProviderImpl;

  public ProvideProfileSyncFactory(ProfileModule module,
      Provider<ProfileFreshenerProviderImpl> freshenerProviderImpl) {
    this.module = module;
    this.freshenerProviderImpl = freshenerProviderImpl;
  }

  public static ProvideProfileSyncFactory create(ProfileModule module,
      Provider<ProfileFreshenerProviderImpl> freshenerProviderImpl) {
    return new ProvideProfileSyncFactory(module, freshenerProviderImpl);
  }

  public static ProfileFreshenerProvider provideProfileSync(ProfileModule instance,
      ProfileFreshenerProviderImpl freshenerProviderImpl) {
    // The side effect comes first: the module is told about the instance before it is returned,
    // and this repeats on every get call with whatever instance the provider yields.
    instance.registerFreshenerProvider(freshenerProviderImpl);
    return Preconditions.checkNotNull(freshenerProviderImpl, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ProfileFreshenerProvider get() {
    return provideProfileSync(module, freshenerProviderImpl.get());
  }
}
