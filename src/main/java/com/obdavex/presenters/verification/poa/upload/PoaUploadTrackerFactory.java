/*
 * Builds a new ProofOfAddressUploaderTracker on every get, wrapping the VerificationTracker taken
 * from its provider.
 */
package com.obdavex.presenters.verification.poa.upload;

import com.obdavex.analytics.tracking.VerificationTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoaUploadTrackerFactory implements Factory<ProofOfAddressUploaderTracker> {
  private final Provider<VerificationTracker> trackerProvider;

  public PoaUploadTrackerFactory(Provider<VerificationTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static PoaUploadTrackerFactory create(
      Provider<VerificationTracker> trackerProvider) {
    return new PoaUploadTrackerFactory(trackerProvider);
  }

  @Override
  public ProofOfAddressUploaderTracker get() {
    // No caching here: repeated calls give distinct tracker wrappers, though the
    // VerificationTracker inside may be shared if its provider is scoped.
    return new ProofOfAddressUploaderTracker(trackerProvider.get());
  }
}
