/*
 * Derives the SEPA transfer args by passing a LifecycleComponent to the module's asSepaComponent,
 * and rejects a null result with a NullPointerException carrying the message shown. get and the
 * static provideRouter do the same work. get only adds the provider lookup, so both paths yield
 * what asSepaComponent returns for that component.
 */
package com.obdavex.presenters.transfer.out.sepa;

import com.obdavex.core.presentation.view.LifecycleComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SepaLifecycleRouterFactory implements Factory<BankTransferOutSepaArgs> {
  private final BankTransferOutSepaModule module;

  private final Provider<LifecycleComponent> lifecycleComponent;

  public SepaLifecycleRouterFactory(BankTransferOutSepaModule module,
      Provider<LifecycleComponent> lifecycleComponent) {
    this.module = module;
    this.lifecycleComponent = lifecycleComponent;
  }

  @Override
  public BankTransferOutSepaArgs get() {
    // A LifecycleComponent is requested from the provider again on each call.
    return Preconditions.checkNotNull(module.asSepaComponent(lifecycleComponent.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SepaLifecycleRouterFactory create(BankTransferOutSepaModule module,
      Provider<LifecycleComponent> lifecycleComponent) {
    return new SepaLifecycleRouterFactory(module, lifecycleComponent);
  }

  public static BankTransferOutSepaArgs provideRouter(BankTransferOutSepaModule instance,
      LifecycleComponent lifecycleComponent) {
    return Preconditions.checkNotNull(instance.asSepaComponent(lifecycleComponent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
