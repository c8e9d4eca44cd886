/*
 * Supplies DocumentTypeArgs by handing the LifecycleComponent from its provider to the module's
 * getPresenter. Nothing is cached between calls.
 */
package com.obdavex.presenters.verification.poi.presenter;

import com.obdavex.core.presentation.view.LifecycleComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LifecyclePresenterFactory implements Factory<DocumentTypeArgs> {
  private final IdentityDocumentTypeFactory module;

  private final Provider<LifecycleComponent> lifecycleComponentProvider;

  public LifecyclePresenterFactory(IdentityDocumentTypeFactory module,
      Provider<LifecycleComponent> lifecycleComponentProvider) {
    this.module = module;
    this.lifecycleComponentProvider = lifecycleComponentProvider;
  }

  public static DocumentTypeArgs provideLifecyclePresenter(IdentityDocumentTypeFactory instance,
      LifecycleComponent lifecycleComponent) {
    // A null from getPresenter is rejected here with a NullPointerException carrying this message,
    // so get() never returns null.
    return Preconditions.checkNotNull(instance.getPresenter(lifecycleComponent), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DocumentTypeArgs get() {
    return provideLifecyclePresenter(module, lifecycleComponentProvider.get());
  }
}
