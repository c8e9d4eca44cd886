/*
 * Exposes a SelfUpdateRepository as the SelfUpdateSource binding. get() fetches the repository,
 * and provideStore() returns that same object after handing it to SelfUpdateModule.
 * SelfUpdateInteractorFactory consumes a SelfUpdateSource provider.
 */
package com.obdavex.selfupdate.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfUpdateStoreFactory implements Factory<SelfUpdateSource> {
  private final SelfUpdateModule module;
  private final Provider<SelfUpdateRepository> repositoryProvider;

  public SelfUpdateStoreFactory(SelfUpdateModule module, Provider<SelfUpdateRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override public SelfUpdateSource get() {
    return provideStore(module, repositoryProvider.get());
  }

  public static SelfUpdateStoreFactory create(SelfUpdateModule module,
      Provider<SelfUpdateRepository> repositoryProvider) {
    return new SelfUpdateStoreFactory(module, repositoryProvider);
  }

  /**
   * No new object is made; the repository passes through unchanged. A null repository throws
   * NullPointerException with the given message.
   */
  public static SelfUpdateSource provideStore(SelfUpdateModule instance,
      SelfUpdateRepository repository) {
    // The module binds the repository itself as the source.
    instance.provideSelfUpdateSource(repository);
    return Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
  }
}
