/*
 * Dagger factory that supplies a StreamUploader by sending the MultipartUploader from its provider
 * through UploadModule.provideUploader. get asks the provider again on every call and delegates to
 * the static provideUploader, which adds a null check.
 */
package com.obdavex.core.components.network.upload;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UploadModuleFactory implements Factory<StreamUploader> {
  private final UploadModule module;

  private final Provider<MultipartUploader> uploaderProvider;

  public UploadModuleFactory(UploadModule module,
      Provider<MultipartUploader> uploaderProvider) {
    this.module = module;
    this.uploaderProvider = uploaderProvider;
  }

  @Override
  public StreamUploader get() {
    return provideUploader(module, uploaderProvider.get());
  }

  public static UploadModuleFactory create(UploadModule module,
      Provider<MultipartUploader> uploaderProvider) {
    return new UploadModuleFactory(module, uploaderProvider);
  }

  public static StreamUploader provideUploader(UploadModule instance,
      Object uploader) {
    // The uploader arrives as Object and is cast back; a null return from the module makes
    // checkNotNull throw with this message.
    return Preconditions.checkNotNull(instance.provideUploader((MultipartUploader) uploader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
