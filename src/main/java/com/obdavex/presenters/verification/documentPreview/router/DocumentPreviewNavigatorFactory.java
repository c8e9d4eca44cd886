/*
 * Creates a DocumentPhotoPreviewResultRouter on each get from the app Router and
 * DocumentPhotoArgs, resolving both providers at that point. DocumentPreviewRouterFactory then
 * exposes this router as the DocumentPreviewResultListener.
 */
package com.obdavex.presenters.verification.documentPreview.router;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.verification.documentPreview.presenter.DocumentPhotoArgs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentPreviewNavigatorFactory implements Factory<DocumentPhotoPreviewResultRouter> {
  private final Provider<Router> router;

  /**
   * Supplies the DocumentPhotoArgs passed as the router's second constructor argument.
   */
  private final Provider<DocumentPhotoArgs> interactor;

  public DocumentPreviewNavigatorFactory(Provider<Router> router,
      Provider<DocumentPhotoArgs> interactor) {
    this.router = router;
    this.interactor = interactor;
  }

  public static DocumentPreviewNavigatorFactory create(Provider<Router> router,
      Provider<DocumentPhotoArgs> interactor) {
    return new DocumentPreviewNavigatorFactory(router, interactor);
  }

  @Override
  public DocumentPhotoPreviewResultRouter get() {
    return new DocumentPhotoPreviewResultRouter(router.get(), interactor.get());
  }
}
