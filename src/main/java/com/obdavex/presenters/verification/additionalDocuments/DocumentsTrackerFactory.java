/*
 * Wraps a VerificationTracker in a new AdditionalDocsTracker each time get() is called. The
 * tracker is fetched from its provider on every call, so sharing depends on that provider's scope.
 */
package com.obdavex.presenters.verification.additionalDocuments;

import com.obdavex.analytics.tracking.VerificationTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentsTrackerFactory implements Factory<AdditionalDocsTracker> {
  private final Provider<VerificationTracker> trackerProvider;

  public DocumentsTrackerFactory(Provider<VerificationTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static DocumentsTrackerFactory create(Provider<VerificationTracker> trackerProvider) {
    return new DocumentsTrackerFactory(trackerProvider);
  }

  @Override
  public AdditionalDocsTracker get() {
    return new AdditionalDocsTracker(trackerProvider.get());
  }
}
