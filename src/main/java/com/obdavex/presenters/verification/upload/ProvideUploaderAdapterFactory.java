/*
 * Exposes the DocumentsUploadCallbacks object as DocumentsUploaderBindings: get() fetches it from
 * its provider and passes it through provideUploaderAdapter with the module.
 */
package com.obdavex.presenters.verification.upload;

import com.obdavex.presenters.verification.upload.uploader.DocumentsUploaderBindings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideUploaderAdapterFactory implements Factory<DocumentsUploaderBindings> {
  private final DocumentsUploadModule module;
  private final Provider<DocumentsUploadCallbacks> adapterProvider;

  public ProvideUploaderAdapterFactory(DocumentsUploadModule module,
      Provider<DocumentsUploadCallbacks> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  public static ProvideUploaderAdapterFactory create(DocumentsUploadModule module,
      Provider<DocumentsUploadCallbacks> adapterProvider) {
    return new ProvideUploaderAdapterFactory(module, adapterProvider);
  }

  /**
   * Calls the module's provideUploaderListener with the adapter, then returns that same object, so
   * the result is the very callbacks object the provider gave, seen through
   * DocumentsUploaderBindings; null is rejected by checkNotNull with a NullPointerException.
   */
  public static DocumentsUploaderBindings provideUploaderAdapter(DocumentsUploadModule instance,
      DocumentsUploadCallbacks adapter) {
    instance.provideUploaderListener(adapter);
    return Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DocumentsUploaderBindings get() {
    return provideUploaderAdapter(module, adapterProvider.get());
  }
}
