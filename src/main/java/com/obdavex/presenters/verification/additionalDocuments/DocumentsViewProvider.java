/*
 * Supplies the AdditionalDocsFragment as a DocumentsUploadContract.View. On get() the fragment is
 * fetched and passed to AdditionalDocsModule.provideContractView, whose result is ignored. It is
 * then checked for null and returned cast. The view and the fragment handed out elsewhere are one
 * object whenever the fragment provider returns the same instance.
 */
package com.obdavex.presenters.verification.additionalDocuments;

import com.obdavex.presenters.verification.upload.DocumentsUploadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocumentsViewProvider implements Factory<DocumentsUploadContract.View> {
  private final AdditionalDocsModule moduleInstance;

  private final Provider<AdditionalDocsFragment> presenterProvider;

  public DocumentsViewProvider(AdditionalDocsModule moduleInstance,
      Provider<AdditionalDocsFragment> presenterProvider) {
    this.moduleInstance = moduleInstance;
    this.presenterProvider = presenterProvider;
  }

  public static DocumentsViewProvider create(AdditionalDocsModule moduleInstance,
      Provider<AdditionalDocsFragment> presenterProvider) {
    return new DocumentsViewProvider(moduleInstance, presenterProvider);
  }

  public static DocumentsUploadContract.View provideDocumentsView(AdditionalDocsModule moduleInstance,
      AdditionalDocsFragment presenter) {
    moduleInstance.provideContractView(presenter);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    // The cast is checked at run time and throws ClassCastException if the fragment does not
    // implement the View interface.
    return (DocumentsUploadContract.View) presenter;
  }

  @Override
  public DocumentsUploadContract.View get() {
    return provideDocumentsView(moduleInstance, presenterProvider.get());
  }
}
