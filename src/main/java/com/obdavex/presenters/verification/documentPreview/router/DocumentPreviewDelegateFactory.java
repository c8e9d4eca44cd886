/*
 * Builds a DocumentPhotoPreviewRouter from three inputs: a RouterBundleReceiver, Android Resources
 * and the app Router. The receiver is wrapped in a Lazy, so it is resolved only when the router
 * first uses it. Resources and the Router are fetched as soon as get runs.
 */
package com.obdavex.presenters.verification.documentPreview.router;

import android.content.res.Resources;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.verification.documentPreview.DocumentPhotoPreviewInteractionsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentPreviewDelegateFactory implements Factory<DocumentPhotoPreviewRouter> {
  private final Provider<DocumentPhotoPreviewInteractionsContract.Router.RouterBundleReceiver> interactionsRouter;

  private final Provider<Resources> resources;

  private final Provider<Router> router;

  public DocumentPreviewDelegateFactory(
      Provider<DocumentPhotoPreviewInteractionsContract.Router.RouterBundleReceiver> interactionsRouter,
      Provider<Resources> resources,
      Provider<Router> router) {
    this.interactionsRouter = interactionsRouter;
    this.resources = resources;
    this.router = router;
  }

  public static DocumentPreviewDelegateFactory create(
      Provider<DocumentPhotoPreviewInteractionsContract.Router.RouterBundleReceiver> interactionsRouter,
      Provider<Resources> resources, Provider<Router> router) {
    return new DocumentPreviewDelegateFactory(interactionsRouter, resources, router);
  }

  @Override
  public DocumentPhotoPreviewRouter get() {
    // DoubleCheck.lazy caches the receiver after it is first resolved, so repeated use within one
    // router sees the same object. Each get still creates a new Lazy and a new router.
    return new DocumentPhotoPreviewRouter(dagger.internal.DoubleCheck.lazy(interactionsRouter), resources.get(), router.get());
  }
}
