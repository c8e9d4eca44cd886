/*
 * Supplies the SyncingDataSource binding by reusing the ProfileSyncingDataSource from its
 * provider. The instance is passed to the module's provideSyncingDataSource, then null-checked and
 * returned cast to SyncingDataSource. The chain therefore runs from the repository, to the
 * VerificationDataSource, to ProfileSyncingDataSource, to this binding.
 */
package com.obdavex.verification.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerificationRouterFactory implements Factory<SyncingDataSource> {
  private final VerificationModule module;

  private final Provider<ProfileSyncingDataSource> interactorProvider;

  public VerificationRouterFactory(VerificationModule module,
      Provider<ProfileSyncingDataSource> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override public SyncingDataSource get() {
    // One ProfileSyncingDataSource is read per call and returned as is.
    return provideRouter(module, interactorProvider.get());
  }

  public static VerificationRouterFactory create(VerificationModule module,
      Provider<ProfileSyncingDataSource> interactorProvider) {
    return new VerificationRouterFactory(module, interactorProvider);
  }

  public static SyncingDataSource provideRouter(VerificationModule module,
      ProfileSyncingDataSource interactor) {
    // The module call binds the implementation; the instance passed in is what gets returned.
    module.provideSyncingDataSource(interactor);
    // The check runs after the module call and applies to the argument. A null interactor still
    // reaches provideSyncingDataSource before this throws.
    Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    // The cast is checked at run time against the ProfileSyncingDataSource object's actual type.
    return (SyncingDataSource) interactor;
  }
}
