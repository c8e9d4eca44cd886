/*
 * Binds a DocumentPhotoPreviewResultRouter as the DocumentPreviewResultListener. get fetches the
 * router, passes it to the module's provideRouter and returns that same router once it passes a
 * non-null check. DocumentPreviewInteractorFactory takes a DocumentPreviewResultListener provider,
 * so this binding feeds the presenter implementation.
 */
package com.obdavex.presenters.verification.documentPreview;

import com.obdavex.presenters.verification.documentPreview.router.DocumentPhotoPreviewResultRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocumentPreviewRouterFactory implements Factory<DocumentPreviewResultListener> {
  private final DocumentPhotoPreviewModule module;

  private final Provider<DocumentPhotoPreviewResultRouter> routerProvider;

  public DocumentPreviewRouterFactory(
      DocumentPhotoPreviewModule module,
      Provider<DocumentPhotoPreviewResultRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  public static DocumentPreviewRouterFactory create(DocumentPhotoPreviewModule module,
      Provider<DocumentPhotoPreviewResultRouter> routerProvider) {
    return new DocumentPreviewRouterFactory(module, routerProvider);
  }

  public static DocumentPreviewResultListener provideRouter(DocumentPhotoPreviewModule module,
      DocumentPhotoPreviewResultRouter router) {
    module.provideRouter(router);
    // A null router from the provider ends here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DocumentPreviewResultListener get() {
    return provideRouter(module, routerProvider.get());
  }
}
