/*
 * Supplies the ResetCleaner binding. get() asks the repository provider for a ResetCleanerImpl and
 * passes it, with the module, to providePreferences, which hands that same object back as the
 * cleaner.
 */
package com.obdavex.preferences.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesServiceFactory implements Factory<ResetCleaner> {
  private final ResetCleanerModule module;
  private final Provider<ResetCleanerImpl> repositoryProvider;

  public PreferencesServiceFactory(ResetCleanerModule module, Provider<ResetCleanerImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override public ResetCleaner get() {
    return providePreferences(module, repositoryProvider.get());
  }

  public static PreferencesServiceFactory create(ResetCleanerModule module,
      Provider<ResetCleanerImpl> repositoryProvider) {
    return new PreferencesServiceFactory(module, repositoryProvider);
  }

  /**
   * Usable without a factory instance. Nothing is wrapped or copied: the repository argument is
   * what callers receive, and a null repository makes checkNotNull throw NullPointerException with
   * the given message.
   */
  public static ResetCleaner providePreferences(ResetCleanerModule instance,
      ResetCleanerImpl repository) {
    // The module binds the implementation itself as the cleaner.
    instance.provideResetCleaner(repository);
    return Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
  }
}
