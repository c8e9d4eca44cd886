/*
 * Builds a new ProofOfAddressUploadPresenter on every get from a FaqRouter, the
 * AddressDocumentTypeArgs for the screen and a VerificationTracker. The static create method just
 * wraps the constructor, and no instance is reused between calls.
 */
package com.obdavex.presenters.verification.poa.upload;

import com.obdavex.analytics.tracking.VerificationTracker;
import com.obdavex.presenters.verification.documenttype.AddressDocumentTypeArgs;
import com.obdavex.presenters.webPages.faq.FaqRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoaUploadControllerFactory implements Factory<ProofOfAddressUploadPresenter> {
  private final Provider<FaqRouter> webPageRouterProvider;

  private final Provider<AddressDocumentTypeArgs> verificationProvider;

  private final Provider<VerificationTracker> trackerProvider;

  public PoaUploadControllerFactory(Provider<FaqRouter> webPageRouterProvider,
      Provider<AddressDocumentTypeArgs> verificationProvider,
      Provider<VerificationTracker> trackerProvider) {
    this.webPageRouterProvider = webPageRouterProvider;
    this.verificationProvider = verificationProvider;
    this.trackerProvider = trackerProvider;
  }

  public static PoaUploadControllerFactory create(
      Provider<FaqRouter> webPageRouterProvider,
      Provider<AddressDocumentTypeArgs> verificationProvider,
      Provider<VerificationTracker> trackerProvider) {
    return new PoaUploadControllerFactory(webPageRouterProvider, verificationProvider, trackerProvider);
  }

  @Override
  public ProofOfAddressUploadPresenter get() {
    // The three providers are each resolved on every call, in the order the constructor lists
    // them, so a provider that throws stops construction before the ones after it are asked.
    return new ProofOfAddressUploadPresenter(webPageRouterProvider.get(), verificationProvider.get(), trackerProvider.get());
  }
}
