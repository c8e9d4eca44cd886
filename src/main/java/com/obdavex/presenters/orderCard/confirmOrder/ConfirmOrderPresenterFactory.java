/*
 * Supplies ConfirmOrderArgs from the module's getPresenter, which takes the current
 * LifecycleComponent. The get method resolves the lifecycle component from its provider on every
 * call, and the static proxy takes a component the caller already holds. Both reject a null
 * result.
 */
package com.obdavex.presenters.orderCard.confirmOrder;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.presenters.orderCard.confirmOrder.presenter.ConfirmOrderArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmOrderPresenterFactory implements Factory<ConfirmOrderArgs> {
  private final ConfirmOrderModule module;

  private final Provider<LifecycleComponent> lifecycleComponent;

  public ConfirmOrderPresenterFactory(
      ConfirmOrderModule module, Provider<LifecycleComponent> lifecycleComponentProvider) {
    this.module = module;
    this.lifecycleComponent = lifecycleComponentProvider;
  }

  @Override
  public ConfirmOrderArgs get() {
    // Here the module's return value is the result, so a null from getPresenter throws
    // NullPointerException instead of reaching consumers of ConfirmOrderArgs.
    return Preconditions.checkNotNull(
        module.getPresenter(lifecycleComponent.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConfirmOrderPresenterFactory create(
      ConfirmOrderModule module, Provider<LifecycleComponent> lifecycleComponentProvider) {
    return new ConfirmOrderPresenterFactory(module, lifecycleComponentProvider);
  }

  /**
   * Applies the same check as get, but the caller supplies the module and lifecycle component
   * directly.
   */
  public static ConfirmOrderArgs proxyProvideConfirmOrderPresenter(
      ConfirmOrderModule instance, LifecycleComponent lifecycleComponent) {
    return Preconditions.checkNotNull(
        instance.getPresenter(lifecycleComponent),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
