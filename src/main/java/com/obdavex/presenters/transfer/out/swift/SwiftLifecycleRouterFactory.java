/*
 * Derives the Swift transfer args by passing a LifecycleComponent to the module's getPresenter,
 * and rejects a null result with a NullPointerException carrying the message shown. get fetches
 * the component from its provider on each call. The static provideRouter does the same with a
 * component supplied directly, so both paths return whatever getPresenter yields.
 */
package com.obdavex.presenters.transfer.out.swift;

import com.obdavex.core.presentation.view.LifecycleComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwiftLifecycleRouterFactory implements Factory<BankTransferOutSwiftArgs> {
  private final BankTransferOutSwiftModule module;

  private final Provider<LifecycleComponent> lifecycleComponent;

  public SwiftLifecycleRouterFactory(BankTransferOutSwiftModule module,
      Provider<LifecycleComponent> lifecycleComponent) {
    this.module = module;
    this.lifecycleComponent = lifecycleComponent;
  }

  @Override
  public BankTransferOutSwiftArgs get() {
    // The result of getPresenter is returned unchanged as BankTransferOutSwiftArgs.
    return Preconditions.checkNotNull(module.getPresenter(lifecycleComponent.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SwiftLifecycleRouterFactory create(BankTransferOutSwiftModule module,
      Provider<LifecycleComponent> lifecycleComponent) {
    return new SwiftLifecycleRouterFactory(module, lifecycleComponent);
  }

  public static BankTransferOutSwiftArgs provideRouter(BankTransferOutSwiftModule instance,
      LifecycleComponent lifecycleComponent) {
    return Preconditions.checkNotNull(instance.getPresenter(lifecycleComponent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
