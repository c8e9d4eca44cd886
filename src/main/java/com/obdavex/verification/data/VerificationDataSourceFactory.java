/*
 * Supplies the VerificationDataSource binding by reusing the VerificationRepository from its
 * provider. The repository is passed to the module's provideDataSource, then null-checked and
 * returned cast to the interface. ProfileSyncingDataSource in this package is built on top of the
 * data source exposed here.
 */
package com.obdavex.verification.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerificationDataSourceFactory implements Factory<VerificationDataSource> {
  private final VerificationModule module;

  private final Provider<VerificationRepository> repositoryProvider;

  public VerificationDataSourceFactory(VerificationModule module,
      Provider<VerificationRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override public VerificationDataSource get() {
    // One repository is fetched per call and returned as the data source without being wrapped.
    return provideDataSource(module, repositoryProvider.get());
  }

  public static VerificationDataSourceFactory create(VerificationModule module,
      Provider<VerificationRepository> repositoryProvider) {
    return new VerificationDataSourceFactory(module, repositoryProvider);
  }

  public static VerificationDataSource provideDataSource(VerificationModule module,
      VerificationRepository repository) {
    // The module call binds the implementation; the instance passed in is what gets returned.
    module.provideDataSource(repository);
    // This checks the repository argument, not the module's return value, and it does so after the
    // module has already received the argument.
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    // This succeeds only if the repository object actually implements VerificationDataSource at
    // run time.
    return (VerificationDataSource) repository;
  }
}
