/*
 * Binds SelfUpdateRepositoryImpl to the SelfUpdateRepository type. get() resolves the
 * implementation provider and routes the result, with the module, through
 * providePreferencesProvider.
 */
package com.obdavex.preferences.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesProviderFactory implements
    Factory<SelfUpdateRepository> {
  private final SelfUpdateModule module;

  private final Provider<SelfUpdateRepositoryImpl> repositoryImpl;

  public PreferencesProviderFactory(
      SelfUpdateModule module,
      Provider<SelfUpdateRepositoryImpl> repositoryImpl) {
    this.module = module;
    this.repositoryImpl = repositoryImpl;
  }

  public static PreferencesProviderFactory create(
      SelfUpdateModule module,
      Provider<SelfUpdateRepositoryImpl> repositoryImpl) {
    return new PreferencesProviderFactory(module, repositoryImpl);
  }

  /**
   * The module's provideRepository is called, but the value returned is the repositoryImpl
   * argument itself once checkNotNull confirms it is non-null. Callers therefore receive the same
   * implementation object, and this compiles because SelfUpdateRepositoryImpl is assignable to
   * SelfUpdateRepository.
   */
  public static SelfUpdateRepository providePreferencesProvider(
      SelfUpdateModule instance, SelfUpdateRepositoryImpl repositoryImpl) {
    instance.provideRepository(repositoryImpl);
    return Preconditions.checkNotNull(
        repositoryImpl, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SelfUpdateRepository get() {
    return providePreferencesProvider(module, repositoryImpl.get());
  }

}
