/*
 * Turns BankTransferOutFasterPaymentModule.provideArgs into a provider. get() takes the current
 * LifecycleComponent from its provider and hands it with the module to the static
 * provideLifecycle, which can also be called directly with an existing module and component.
 */
package com.obdavex.presenters.transfer.out.fasterPayment;

import com.obdavex.core.presentation.view.LifecycleComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies BankTransferOutFasterPaymentArgs that the module builds from the current LifecycleComponent.
 */
public final class FasterPaymentLifecycleFactory implements Factory<BankTransferOutFasterPaymentArgs> {
  private final BankTransferOutFasterPaymentModule module;

  private final Provider<LifecycleComponent> lifecycleComponentProvider;

  public FasterPaymentLifecycleFactory(BankTransferOutFasterPaymentModule module,
      Provider<LifecycleComponent> lifecycleComponentProvider) {
    this.module = module;
    this.lifecycleComponentProvider = lifecycleComponentProvider;
  }

  public static FasterPaymentLifecycleFactory create(BankTransferOutFasterPaymentModule module,
      Provider<LifecycleComponent> lifecycleComponentProvider) {
    return new FasterPaymentLifecycleFactory(module, lifecycleComponentProvider);
  }

  public static BankTransferOutFasterPaymentArgs provideLifecycle(BankTransferOutFasterPaymentModule instance,
      LifecycleComponent lifecycleComponent) {
    // A null from provideArgs becomes a NullPointerException carrying this message, so callers of
    // get() never receive null args; provideArgs runs again on every call.
    return Preconditions.checkNotNull(instance.provideArgs(lifecycleComponent), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BankTransferOutFasterPaymentArgs get() {
    return provideLifecycle(module, lifecycleComponentProvider.get());
  }
}
