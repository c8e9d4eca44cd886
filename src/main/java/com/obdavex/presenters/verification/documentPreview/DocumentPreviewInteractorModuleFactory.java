/*
 * Produces DocumentPhotoArgs from a LifecycleComponent by delegating to the module's
 * provideParentComponent. get resolves the parent component from its provider on every call and
 * passes it, together with the stored module, to the static provideInteractor.
 */
package com.obdavex.presenters.verification.documentPreview;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.presenters.verification.documentPreview.presenter.DocumentPhotoArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocumentPreviewInteractorModuleFactory implements Factory<DocumentPhotoArgs> {
  private final DocumentPhotoPreviewActivityModule module;

  private final Provider<LifecycleComponent> lifecycleComponentProvider;

  public DocumentPreviewInteractorModuleFactory(
      DocumentPhotoPreviewActivityModule module,
      Provider<LifecycleComponent> lifecycleComponentProvider) {
    this.module = module;
    this.lifecycleComponentProvider = lifecycleComponentProvider;
  }

  public static DocumentPreviewInteractorModuleFactory create(
      DocumentPhotoPreviewActivityModule module,
      Provider<LifecycleComponent> lifecycleComponentProvider) {
    return new DocumentPreviewInteractorModuleFactory(module, lifecycleComponentProvider);
  }

  public static DocumentPhotoArgs provideInteractor(DocumentPhotoPreviewActivityModule module,
      LifecycleComponent parentComponent) {
    // Unlike the sibling factories in this package, the value returned here is the module's own
    // result. A null from provideParentComponent is rejected with a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(module.provideParentComponent(parentComponent), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DocumentPhotoArgs get() {
    return provideInteractor(module, lifecycleComponentProvider.get());
  }
}
