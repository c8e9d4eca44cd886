/*
 * Supplies PoiDocumentNumberArgs by passing the LifecycleComponent from its provider to the
 * module's providePresenter and returning the result. Nothing is cached, so every get() reads the
 * provider and calls the module again.
 */
package com.obdavex.presenters.verification.poi;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.presenters.verification.poi.presenter.PoiDocumentNumberArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<PoiDocumentNumberArgs> {
  private final PoiPresenterFactory module;

  private final Provider<LifecycleComponent> lifecycleComponentProvider;

  public PresenterFactory(PoiPresenterFactory module,
      Provider<LifecycleComponent> lifecycleComponentProvider) {
    this.module = module;
    this.lifecycleComponentProvider = lifecycleComponentProvider;
  }

  public static PresenterFactory create(PoiPresenterFactory module,
      Provider<LifecycleComponent> lifecycleComponentProvider) {
    return new PresenterFactory(module, lifecycleComponentProvider);
  }

  public static PoiDocumentNumberArgs providePresenter(PoiPresenterFactory instance,
      LifecycleComponent lifecycleComponent) {
    // checkNotNull turns a null from the module into a NullPointerException with this message, so
    // get() never returns null.
    return Preconditions.checkNotNull(instance.providePresenter(lifecycleComponent), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PoiDocumentNumberArgs get() {
    return providePresenter(module, lifecycleComponentProvider.get());
  }
}
