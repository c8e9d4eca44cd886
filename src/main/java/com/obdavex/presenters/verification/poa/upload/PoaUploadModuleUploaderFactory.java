/*
 * Supplies the UploadAnalytics binding from a ProofOfAddressUploaderTracker. get resolves the
 * tracker, passes it to the module's provideUploader, then returns the same tracker as the
 * analytics type after a null check.
 */
package com.obdavex.presenters.verification.poa.upload;

import com.obdavex.presenters.verification.upload.uploader.UploadAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PoaUploadModuleUploaderFactory implements Factory<UploadAnalytics> {
  private final ProofOfAddressUploadModule module;

  private final Provider<ProofOfAddressUploaderTracker> trackerProvider;

  public PoaUploadModuleUploaderFactory(ProofOfAddressUploadModule module,
      Provider<ProofOfAddressUploaderTracker> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  public static PoaUploadModuleUploaderFactory create(ProofOfAddressUploadModule module,
      Provider<ProofOfAddressUploaderTracker> trackerProvider) {
    return new PoaUploadModuleUploaderFactory(module, trackerProvider);
  }

  public static UploadAnalytics proxyProvideUploader(ProofOfAddressUploadModule instance, ProofOfAddressUploaderTracker tracker) {
    instance.provideUploader(tracker);
    // Order matters for null input: the module receives a null tracker first, and only then does
    // this line throw NullPointerException.
    Preconditions.checkNotNull(tracker, "Cannot return null from a non-@Nullable @Provides method");
    // Fails with ClassCastException if the tracker does not implement UploadAnalytics.
    return (UploadAnalytics) tracker;
  }

  @Override
  public UploadAnalytics get() {
    return proxyProvideUploader(module, trackerProvider.get());
  }
}
