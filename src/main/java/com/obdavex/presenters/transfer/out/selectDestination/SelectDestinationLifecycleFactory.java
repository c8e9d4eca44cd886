/*
 * Turns BankTransferOutDestinationModule.provideArgs into a provider of
 * BankTransferOutDestinationArgs. get() fetches the LifecycleComponent and passes module and
 * component to the static provideLifecycle, which can also be called directly.
 */
package com.obdavex.presenters.transfer.out.selectDestination;

import com.obdavex.core.presentation.view.LifecycleComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectDestinationLifecycleFactory implements Factory<BankTransferOutDestinationArgs> {
  private final BankTransferOutDestinationModule module;

  private final Provider<LifecycleComponent> lifecycleComponentProvider;

  public SelectDestinationLifecycleFactory(BankTransferOutDestinationModule module,
      Provider<LifecycleComponent> lifecycleComponentProvider) {
    this.module = module;
    this.lifecycleComponentProvider = lifecycleComponentProvider;
  }

  public static SelectDestinationLifecycleFactory create(BankTransferOutDestinationModule module,
      Provider<LifecycleComponent> lifecycleComponentProvider) {
    return new SelectDestinationLifecycleFactory(module, lifecycleComponentProvider);
  }

  public static BankTransferOutDestinationArgs provideLifecycle(BankTransferOutDestinationModule instance,
      LifecycleComponent lifecycleComponent) {
    // A null from provideArgs becomes a NullPointerException with this message, so callers never
    // see null args; each call runs provideArgs again rather than reusing an earlier result.
    return Preconditions.checkNotNull(instance.provideArgs(lifecycleComponent), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BankTransferOutDestinationArgs get() {
    return provideLifecycle(module, lifecycleComponentProvider.get());
  }
}
