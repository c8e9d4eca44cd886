/*
 * Exposes the AdditionalDocsTracker from its provider under the UploadAnalytics type. Each get()
 * call pulls a tracker and passes it to AdditionalDocsModule.provideUploader for that call's
 * effect only. It then null-checks and returns the same tracker object cast to UploadAnalytics.
 */
package com.obdavex.presenters.verification.additionalDocuments;

import com.obdavex.presenters.verification.upload.uploader.UploadAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocumentsUploaderProvider implements Factory<UploadAnalytics> {
  private final AdditionalDocsModule moduleInstance;

  private final Provider<AdditionalDocsTracker> uploadPresenterProvider;

  public DocumentsUploaderProvider(AdditionalDocsModule moduleInstance,
      Provider<AdditionalDocsTracker> uploadPresenterProvider) {
    this.moduleInstance = moduleInstance;
    this.uploadPresenterProvider = uploadPresenterProvider;
  }

  public static DocumentsUploaderProvider create(AdditionalDocsModule moduleInstance,
      Provider<AdditionalDocsTracker> uploadPresenterProvider) {
    return new DocumentsUploaderProvider(moduleInstance, uploadPresenterProvider);
  }

  public static UploadAnalytics provideUploader(AdditionalDocsModule moduleInstance,
      AdditionalDocsTracker uploadPresenter) {
    moduleInstance.provideUploader(uploadPresenter);
    // Throws NullPointerException with this message when the provider gave null; by then
    // provideUploader has already been called with that null.
    Preconditions.checkNotNull(uploadPresenter, "Cannot return null from a non-@Nullable @Provides method");
    return (UploadAnalytics) uploadPresenter;
  }

  @Override
  public UploadAnalytics get() {
    return provideUploader(moduleInstance, uploadPresenterProvider.get());
  }
}
