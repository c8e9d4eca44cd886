/*
 * Exposes an AdditionalDocsPresenter as a DocumentsUploadInteractor. get() fetches the presenter,
 * passes it through AdditionalDocsModule.providePresenter and discards what that returns. It then
 * null-checks the presenter and casts it, so the caller receives the very object the provider
 * gave.
 */
package com.obdavex.presenters.verification.additionalDocuments;

import com.obdavex.presenters.verification.upload.presenter.DocumentsUploadInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocumentsUploadPresenterProvider implements Factory<DocumentsUploadInteractor> {
  private final AdditionalDocsModule moduleInstance;

  private final Provider<AdditionalDocsPresenter> interactorProvider;

  public DocumentsUploadPresenterProvider(AdditionalDocsModule moduleInstance,
      Provider<AdditionalDocsPresenter> interactorProvider) {
    this.moduleInstance = moduleInstance;
    this.interactorProvider = interactorProvider;
  }

  public static DocumentsUploadPresenterProvider create(AdditionalDocsModule moduleInstance,
      Provider<AdditionalDocsPresenter> interactorProvider) {
    return new DocumentsUploadPresenterProvider(moduleInstance, interactorProvider);
  }

  public static DocumentsUploadInteractor provideUploadPresenter(
      AdditionalDocsModule moduleInstance, AdditionalDocsPresenter interactor) {
    // This is called first, so the module sees a null presenter before the check below rejects it.
    moduleInstance.providePresenter(interactor);
    Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    // This is a run-time cast: if the instance does not implement DocumentsUploadInteractor, it
    // throws ClassCastException instead of returning.
    return (DocumentsUploadInteractor) interactor;
  }

  @Override
  public DocumentsUploadInteractor get() {
    return provideUploadPresenter(moduleInstance, interactorProvider.get());
  }
}
