/*
 * Dagger factory for the ViewQRCodeArgs binding. Each get resolves a LifecycleComponent and asks
 * the module's provideArgs to build the args, then returns that result after a non-null check. The
 * static provideLifecycle method runs the same logic without needing a factory instance.
 */
package com.obdavex.presenters.qrCode.args;

import com.obdavex.core.presentation.view.LifecycleComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QRCodeLifecycleFactory implements Factory<ViewQRCodeArgs> {
  private final ViewQRCodeModule module;

  private final Provider<LifecycleComponent> componentProvider;

  public QRCodeLifecycleFactory(ViewQRCodeModule module,
      Provider<LifecycleComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public ViewQRCodeArgs get() {
    return provideLifecycle(module, componentProvider.get());
  }

  public static QRCodeLifecycleFactory create(ViewQRCodeModule module,
      Provider<LifecycleComponent> componentProvider) {
    return new QRCodeLifecycleFactory(module, componentProvider);
  }

  public static ViewQRCodeArgs provideLifecycle(ViewQRCodeModule instance,
      LifecycleComponent component) {
    // A null returned by provideArgs raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideArgs(component), "Cannot return null from a non-@Nullable @Provides method");
  }
}
