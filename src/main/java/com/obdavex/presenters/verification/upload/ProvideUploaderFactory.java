/*
 * Supplies the DocumentsUploader binding: get() obtains a DocumentsUploaderImpl from its provider
 * and passes it through provideUploader with the module.
 */
package com.obdavex.presenters.verification.upload;

import com.obdavex.presenters.verification.upload.uploader.DocumentsUploader;
import com.obdavex.presenters.verification.upload.uploader.DocumentsUploaderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideUploaderFactory implements Factory<DocumentsUploader> {
  private final DocumentsUploadModule module;
  private final Provider<DocumentsUploaderImpl> uploaderProvider;

  public ProvideUploaderFactory(DocumentsUploadModule module,
      Provider<DocumentsUploaderImpl> uploaderProvider) {
    this.module = module;
    this.uploaderProvider = uploaderProvider;
  }

  public static ProvideUploaderFactory create(DocumentsUploadModule module,
      Provider<DocumentsUploaderImpl> uploaderProvider) {
    return new ProvideUploaderFactory(module, uploaderProvider);
  }

  /**
   * Calls the module's provideUploader with the implementation, then returns the same
   * DocumentsUploaderImpl, which must implement DocumentsUploader for this to compile;
   * checkNotNull throws NullPointerException if the provider gave null.
   */
  public static DocumentsUploader provideUploader(DocumentsUploadModule instance,
      DocumentsUploaderImpl uploader) {
    instance.provideUploader(uploader);
    return Preconditions.checkNotNull(uploader, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DocumentsUploader get() {
    // The provider is asked again on each get().
    return provideUploader(module, uploaderProvider.get());
  }
}
