/*
 * Supplies LinkedCardConfirmationArgs by calling the module's providePresenter with a
 * LifecycleComponent taken from its provider. Unlike the factories that return their own argument,
 * this one returns what the module method builds. get resolves the component on each call and
 * delegates to the static providePresenter.
 */
package com.obdavex.presenters.checkout.confirmation;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.presenters.checkout.confirmation.presenter.LinkedCardConfirmationArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidePresenterFactory implements Factory<LinkedCardConfirmationArgs> {
  private final LinkedCardConfirmationModule module;

  private final Provider<LifecycleComponent> lifecycleComponentProvider;

  public ProvidePresenterFactory(LinkedCardConfirmationModule module,
      Provider<LifecycleComponent> lifecycleComponentProvider) {
    this.module = module;
    this.lifecycleComponentProvider = lifecycleComponentProvider;
  }

  @Override
  public LinkedCardConfirmationArgs get() {
    // The lifecycle component is fetched anew on each call and is not kept by the factory.
    return providePresenter(module, lifecycleComponentProvider.get());
  }

  public static ProvidePresenterFactory create(LinkedCardConfirmationModule module,
      Provider<LifecycleComponent> lifecycleComponentProvider) {
    return new ProvidePresenterFactory(module, lifecycleComponentProvider);
  }

  public static LinkedCardConfirmationArgs providePresenter(LinkedCardConfirmationModule instance,
      LifecycleComponent lifecycleComponent) {
    // Here the module's return value is the binding itself. If providePresenter returns null,
    // checkNotNull throws a NullPointerException with this message instead of passing null on.
    return Preconditions.checkNotNull(instance.providePresenter(lifecycleComponent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
