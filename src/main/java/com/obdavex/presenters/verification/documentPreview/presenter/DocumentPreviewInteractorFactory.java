/*
 * Builds a new DocumentPhotoPreviewPresenterImpl on each get from a DocumentPreviewResultListener
 * and DocumentPhotoArgs, both resolved from their providers at that moment.
 * DocumentPreviewPresenterFactory returns this Impl type as the presenter, so this factory sits
 * between the listener and args bindings and the presenter binding.
 */
package com.obdavex.presenters.verification.documentPreview.presenter;

import com.obdavex.presenters.verification.documentPreview.DocumentPreviewResultListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentPreviewInteractorFactory implements Factory<DocumentPhotoPreviewPresenterImpl> {
  private final Provider<DocumentPreviewResultListener> router;

  private final Provider<DocumentPhotoArgs> dependencies;

  public DocumentPreviewInteractorFactory(
      Provider<DocumentPreviewResultListener> router,
      Provider<DocumentPhotoArgs> dependencies) {
    this.router = router;
    this.dependencies = dependencies;
  }

  public static DocumentPreviewInteractorFactory create(
      Provider<DocumentPreviewResultListener> router, Provider<DocumentPhotoArgs> dependencies) {
    return new DocumentPreviewInteractorFactory(router, dependencies);
  }

  @Override
  public DocumentPhotoPreviewPresenterImpl get() {
    // The listener is resolved before the args, matching the constructor's parameter order.
    return new DocumentPhotoPreviewPresenterImpl(router.get(), dependencies.get());
  }
}
