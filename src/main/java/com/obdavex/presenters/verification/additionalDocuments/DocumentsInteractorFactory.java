/*
 * Builds an AdditionalDocsPresenter on each get() call by pulling one DocumentUploadUseCase and
 * one AdditionalDocsResultListener from the two providers and passing them to the constructor in
 * that order. This class caches nothing, so whether callers share a presenter depends on how the
 * providers are scoped.
 */
package com.obdavex.presenters.verification.additionalDocuments;

import com.obdavex.account.factory.DocumentUploadUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentsInteractorFactory implements Factory<AdditionalDocsPresenter> {
  private final Provider<DocumentUploadUseCase> serviceProvider;

  private final Provider<AdditionalDocsResultListener> presenterProvider;

  public DocumentsInteractorFactory(Provider<DocumentUploadUseCase> serviceProvider,
      Provider<AdditionalDocsResultListener> presenterProvider) {
    this.serviceProvider = serviceProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static shortcut that does the same as the constructor, for callers that prefer a factory
   * method.
   */
  public static DocumentsInteractorFactory create(Provider<DocumentUploadUseCase> serviceProvider,
      Provider<AdditionalDocsResultListener> presenterProvider) {
    return new DocumentsInteractorFactory(serviceProvider, presenterProvider);
  }

  @Override
  public AdditionalDocsPresenter get() {
    return new AdditionalDocsPresenter(serviceProvider.get(), presenterProvider.get());
  }
}
