/*
 * Supplies the IdentityCheckDataSource binding by reusing the IdentityCheckRepository from its
 * provider. The repository is passed to the module's provideDataSource and then returned itself,
 * null-checked and cast to the data source interface. The presenter factory in this package
 * consumes this data source.
 */
package com.obdavex.identitycheck.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IdentityCheckStoreFactory implements Factory<IdentityCheckDataSource> {
  private final IdentityCheckModule module;

  private final Provider<IdentityCheckRepository> interactorProvider;

  public IdentityCheckStoreFactory(IdentityCheckModule module,
      Provider<IdentityCheckRepository> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override public IdentityCheckDataSource get() {
    // The repository is fetched once per call and is the exact object that provideStore returns.
    return provideStore(module, interactorProvider.get());
  }

  public static IdentityCheckStoreFactory create(IdentityCheckModule module,
      Provider<IdentityCheckRepository> interactorProvider) {
    return new IdentityCheckStoreFactory(module, interactorProvider);
  }

  public static IdentityCheckDataSource provideStore(IdentityCheckModule module,
      IdentityCheckRepository interactor) {
    // The module call binds the implementation; the instance passed in is what gets returned.
    module.provideDataSource(interactor);
    // The argument is validated only after the module call. For a null repository,
    // provideDataSource runs first and then this throws with the message shown.
    Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    // At run time this works only if the repository object implements IdentityCheckDataSource;
    // otherwise the cast throws ClassCastException.
    return (IdentityCheckDataSource) interactor;
  }
}
