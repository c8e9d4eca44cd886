/*
 * Supplies the TransferInArgs read by TransferInPresenterFactory and TransferInRouterFactory.
 * get() resolves the LifecycleComponent and hands it, with the module, to provideTransferInState,
 * which asks the module's provideArgs for the args and returns them unchanged. Nothing is cached,
 * so provideArgs runs again on every get().
 */
package com.obdavex.presenters.transfer.in;

import com.obdavex.core.presentation.view.LifecycleComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransferInStateFactory implements Factory<TransferInArgs> {
  private final TransferInModule module;

  /**
   * The LifecycleComponent is the only input provideArgs receives apart from the module itself.
   */
  private final Provider<LifecycleComponent> lifecycleComponentProvider;

  public TransferInStateFactory(TransferInModule module,
      Provider<LifecycleComponent> lifecycleComponentProvider) {
    this.module = module;
    this.lifecycleComponentProvider = lifecycleComponentProvider;
  }

  public static TransferInStateFactory create(TransferInModule module,
      Provider<LifecycleComponent> lifecycleComponentProvider) {
    return new TransferInStateFactory(module, lifecycleComponentProvider);
  }

  public static TransferInArgs provideTransferInState(TransferInModule instance,
      LifecycleComponent lifecycleComponent) {
    // If provideArgs returns null, this throws NullPointerException. The presenter and
    // TransferInRouterImpl therefore never receive null args.
    return Preconditions.checkNotNull(instance.provideArgs(lifecycleComponent), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TransferInArgs get() {
    return provideTransferInState(module, lifecycleComponentProvider.get());
  }
}
