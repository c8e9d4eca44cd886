/*
 * Supplies the InfoViewProvider binding. It passes an InfoViewProviderImpl from its provider to
 * CheckMemorableWordFlowModule.provideInfoArgsFactory. It then returns that same object, cast to
 * InfoViewProvider, after a null check.
 */
package com.obdavex.presenters.memorableWord.check;

import com.obdavex.presenters.authRecovery.info.InfoViewProvider;
import com.obdavex.presenters.authRecovery.info.InfoViewProviderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckAuthRecoveryFactory implements Factory<InfoViewProvider> {
  private final CheckMemorableWordFlowModule module;

  private final Provider<InfoViewProviderImpl> recoveryProvider;

  public CheckAuthRecoveryFactory(CheckMemorableWordFlowModule module,
      Provider<InfoViewProviderImpl> recoveryProvider) {
    this.module = module;
    this.recoveryProvider = recoveryProvider;
  }

  public static CheckAuthRecoveryFactory create(CheckMemorableWordFlowModule module,
      Provider<InfoViewProviderImpl> recoveryProvider) {
    return new CheckAuthRecoveryFactory(module, recoveryProvider);
  }

  public static InfoViewProvider provideAuthRecovery(CheckMemorableWordFlowModule instance,
      InfoViewProviderImpl presenter) {
    // The module's return value is discarded. Because this call comes first, a null argument
    // reaches the module before the check below can reject it.
    instance.provideInfoArgsFactory(presenter);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return (InfoViewProvider) presenter;
  }

  @Override
  public InfoViewProvider get() {
    // Calls the provider on every get(); nothing is cached in this factory.
    return provideAuthRecovery(module, recoveryProvider.get());
  }
}
