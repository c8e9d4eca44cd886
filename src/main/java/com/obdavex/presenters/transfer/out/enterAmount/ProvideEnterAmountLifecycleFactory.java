/*
 * Produces the BankTransferOutEnterAmountArgs binding by having BankTransferOutEnterAmountModule
 * derive it from the LifecycleComponent the injected provider supplies. get resolves the component
 * and delegates to the static provideArgs, which also works without a factory instance.
 */
package com.obdavex.presenters.transfer.out.enterAmount;

import com.obdavex.core.presentation.view.LifecycleComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideEnterAmountLifecycleFactory implements Factory<BankTransferOutEnterAmountArgs> {
  private final BankTransferOutEnterAmountModule module;

  private final Provider<LifecycleComponent> lifecycleProvider;

  public ProvideEnterAmountLifecycleFactory(
      BankTransferOutEnterAmountModule module,
      Provider<LifecycleComponent> lifecycleProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public BankTransferOutEnterAmountArgs get() {
    return provideArgs(module, lifecycleProvider.get());
  }

  public static ProvideEnterAmountLifecycleFactory create(
      BankTransferOutEnterAmountModule module,
      Provider<LifecycleComponent> lifecycleProvider) {
    return new ProvideEnterAmountLifecycleFactory(module, lifecycleProvider);
  }

  public static BankTransferOutEnterAmountArgs provideArgs(
      BankTransferOutEnterAmountModule module,
      LifecycleComponent component) {
    // The module is always called first, and a null result is rejected below, so consumers of this
    // binding never receive null args.
    BankTransferOutEnterAmountArgs provided = module.provideArgs(component);
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
