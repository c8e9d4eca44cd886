/*
 * Exposes the SignUpRemoteDataSource from SignUpRepositoryFactory as a SignUpDataSource, which
 * SignUpInteractorFactory passes into SignUpService.
 */
package com.obdavex.d.signUp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpCacheFactory implements Factory<SignUpDataSource> {
  private final SignUpModule module;

  private final Provider<SignUpRemoteDataSource> repositoryProvider;

  public SignUpCacheFactory(SignUpModule module, Provider<SignUpRemoteDataSource> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static SignUpCacheFactory create(SignUpModule module, Provider<SignUpRemoteDataSource> repositoryProvider) {
    return new SignUpCacheFactory(module, repositoryProvider);
  }

  /**
   * The module receives the repository before the null check; a null then throws
   * NullPointerException, otherwise the same instance comes back cast, with ClassCastException if
   * it does not implement SignUpDataSource.
   */
  public static SignUpDataSource provideCache(SignUpModule module, SignUpRemoteDataSource repository) {
    // The argument itself is provided; the module call's result is not used.
    module.provideSignUpDataSource(repository);
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return (SignUpDataSource) repository;
  }

  @Override
  public SignUpDataSource get() {
    return provideCache(module, repositoryProvider.get());
  }
}
