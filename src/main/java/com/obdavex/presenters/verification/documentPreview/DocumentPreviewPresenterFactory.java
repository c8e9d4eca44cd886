/*
 * Supplies the DocumentPhotoPreviewPresenter binding. get pulls a
 * DocumentPhotoPreviewPresenterImpl, the DocumentPhotoPreviewFragment and a
 * PresenterBindingFactory from their providers and passes all three to the module's
 * providePresenter. It then returns the Impl it was given once that Impl passes a non-null check.
 * DocumentPreviewInteractorFactory builds that Impl type from a result listener and
 * DocumentPhotoArgs, so those bindings must resolve before a presenter can be produced.
 */
package com.obdavex.presenters.verification.documentPreview;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.verification.documentPreview.presenter.DocumentPhotoPreviewPresenterImpl;
import com.obdavex.presenters.verification.documentPreview.view.DocumentPhotoPreviewFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocumentPreviewPresenterFactory implements Factory<DocumentPhotoPreviewPresenter> {
  private final DocumentPhotoPreviewModule module;

  /**
   * Supplies the presenter implementation that get returns.
   */
  private final Provider<DocumentPhotoPreviewPresenterImpl> interactorProvider;

  private final Provider<DocumentPhotoPreviewFragment> viewProvider;

  private final Provider<PresenterBindingFactory> presentation;

  public DocumentPreviewPresenterFactory(
      DocumentPhotoPreviewModule module,
      Provider<DocumentPhotoPreviewPresenterImpl> interactorProvider,
      Provider<DocumentPhotoPreviewFragment> viewProvider,
      Provider<PresenterBindingFactory> presentation) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.viewProvider = viewProvider;
    this.presentation = presentation;
  }

  public static DocumentPreviewPresenterFactory create(DocumentPhotoPreviewModule module,
      Provider<DocumentPhotoPreviewPresenterImpl> interactorProvider,
      Provider<DocumentPhotoPreviewFragment> viewProvider,
      Provider<PresenterBindingFactory> presentation) {
    return new DocumentPreviewPresenterFactory(module, interactorProvider, viewProvider,
        presentation);
  }

  public static DocumentPhotoPreviewPresenter providePresenter(DocumentPhotoPreviewModule module,
      DocumentPhotoPreviewPresenterImpl interactor, DocumentPhotoPreviewFragment view,
      PresenterBindingFactory presentation) {
    module.providePresenter(interactor, view, presentation);
    return Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DocumentPhotoPreviewPresenter get() {
    // The providers are called in argument order: the Impl first, then the fragment, then the
    // binding factory. Each call may yield a fresh object, depending on the provider.
    return providePresenter(module, interactorProvider.get(), viewProvider.get(), presentation.get());
  }
}
