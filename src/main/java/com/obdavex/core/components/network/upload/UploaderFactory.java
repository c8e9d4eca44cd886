/*
 * Dagger factory that builds a MultipartUploader around the DataCipher its provider supplies.
 */
package com.obdavex.core.components.network.upload;

import com.obdavex.core.components.crypt.DataCipher;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UploaderFactory implements Factory<MultipartUploader> {
  private final Provider<DataCipher> cryptorProvider;

  public UploaderFactory(Provider<DataCipher> cryptorProvider) {
    this.cryptorProvider = cryptorProvider;
  }

  @Override
  public MultipartUploader get() {
    // Each call constructs a new uploader, so each instance holds its own result and digest
    // caches.
    return new MultipartUploader(cryptorProvider.get());
  }

  public static UploaderFactory create(Provider<DataCipher> cryptorProvider) {
    return new UploaderFactory(cryptorProvider);
  }
}
