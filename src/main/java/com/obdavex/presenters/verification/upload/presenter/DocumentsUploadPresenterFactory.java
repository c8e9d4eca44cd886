/*
 * Creates a new DocumentsUploadPresenter on each get() by passing one value from each of four
 * providers straight to its constructor.
 */
package com.obdavex.presenters.verification.upload.presenter;

import com.obdavex.documentupload.DocumentUploadSettingsSource;
import com.obdavex.presenters.verification.presenter.DocumentImagePickerHost;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentsUploadPresenterFactory implements Factory<DocumentsUploadPresenter> {
  /**
   * Each provider supplies the type in its generic argument, DocumentsUploadInteractor,
   * DocumentImagePickerHost, DocumentUploadSettingsSource and SizeFormatter, in the order the
   * presenter's constructor receives them.
   */
  private final Provider<DocumentsUploadInteractor> viewProvider;
  private final Provider<DocumentImagePickerHost> documentsStoreProvider;
  private final Provider<DocumentUploadSettingsSource> errorReporterProvider;
  private final Provider<SizeFormatter> routerProvider;

  /**
   * The constructor only stores the providers, so no dependency is created until get() is called.
   */
  public DocumentsUploadPresenterFactory(Provider<DocumentsUploadInteractor> viewProvider,
      Provider<DocumentImagePickerHost> documentsStoreProvider,
      Provider<DocumentUploadSettingsSource> errorReporterProvider,
      Provider<SizeFormatter> routerProvider) {
    this.viewProvider = viewProvider;
    this.documentsStoreProvider = documentsStoreProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.routerProvider = routerProvider;
  }

  public static DocumentsUploadPresenterFactory create(
      Provider<DocumentsUploadInteractor> viewProvider,
      Provider<DocumentImagePickerHost> documentsStoreProvider,
      Provider<DocumentUploadSettingsSource> errorReporterProvider,
      Provider<SizeFormatter> routerProvider) {
    return new DocumentsUploadPresenterFactory(viewProvider, documentsStoreProvider, errorReporterProvider, routerProvider);
  }

  @Override
  public DocumentsUploadPresenter get() {
    // Each call asks every provider again; whether the presenter shares these objects with others
    // depends on how the providers are bound.
    return new DocumentsUploadPresenter(viewProvider.get(), documentsStoreProvider.get(), errorReporterProvider.get(), routerProvider.get());
  }
}
