/*
 * Produces the BankTransferOutConfirmationArgs binding by having BankTransferOutConfirmationModule
 * derive it from the LifecycleComponent the injected provider supplies. get resolves the component
 * and delegates to the static provideArgs, which also works without a factory instance.
 */
package com.obdavex.presenters.transfer.out.confirm;

import com.obdavex.core.presentation.view.LifecycleComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideConfirmationLifecycleFactory implements Factory<BankTransferOutConfirmationArgs> {
  private final BankTransferOutConfirmationModule module;

  private final Provider<LifecycleComponent> lifecycleProvider;

  public ProvideConfirmationLifecycleFactory(
      BankTransferOutConfirmationModule module,
      Provider<LifecycleComponent> lifecycleProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public BankTransferOutConfirmationArgs get() {
    return provideArgs(module, lifecycleProvider.get());
  }

  public static ProvideConfirmationLifecycleFactory create(
      BankTransferOutConfirmationModule module,
      Provider<LifecycleComponent> lifecycleProvider) {
    return new ProvideConfirmationLifecycleFactory(module, lifecycleProvider);
  }

  public static BankTransferOutConfirmationArgs provideArgs(
      BankTransferOutConfirmationModule module,
      LifecycleComponent component) {
    // The module is always called first, and a null result is rejected here, so consumers of this
    // binding never receive null args.
    BankTransferOutConfirmationArgs provided = module.provideArgs(component);
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
