/*
 * Supplies the PoiDocsService binding from an IdentityCheckUseCase fetched from its provider on
 * each get() call.
 */
package com.obdavex.di.identity.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PoiDocsServiceFactory implements Factory<PoiDocsService> {
  private final IdentityCheckModule module;

  private final Provider<IdentityCheckUseCase> modelProvider;

  public PoiDocsServiceFactory(IdentityCheckModule module,
      Provider<IdentityCheckUseCase> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Registers the use case with the module first, then null-checks and returns the same object
   * typed as PoiDocsService.
   */
  public static PoiDocsService provideModel(IdentityCheckModule module, IdentityCheckUseCase model) {
    module.registerUseCase(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }

  @Override
  public PoiDocsService get() {
    return provideModel(module, modelProvider.get());
  }
}
