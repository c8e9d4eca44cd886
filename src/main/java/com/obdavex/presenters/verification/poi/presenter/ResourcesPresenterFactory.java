/*
 * Constructs a new IdentityVerificationPresenter on each get() from four dependencies: a document
 * service, Resources, an ErrorParser and the IdentityCaptureCallbacks. The service, Resources and
 * ErrorParser providers are read immediately, in that order. The callbacks provider is only
 * wrapped, so it runs later, the first time the presenter asks for the callbacks.
 */
package com.obdavex.presenters.verification.poi.presenter;

import android.content.res.Resources;

import com.obdavex.errors.parsing.ErrorParser;
import com.obdavex.presenters.verification.poi.IdentityCaptureCallbacks;
import com.obdavex.presenters.verification.poi.useCase.IdentityCheckDocumentService;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourcesPresenterFactory implements Factory<IdentityVerificationPresenter> {
  private final Provider<IdentityCheckDocumentService> useCaseProvider;

  private final Provider<IdentityCaptureCallbacks> presenterProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ErrorParser> trackerProvider;

  public ResourcesPresenterFactory(Provider<IdentityCheckDocumentService> useCaseProvider,
      Provider<IdentityCaptureCallbacks> presenterProvider,
      Provider<Resources> resourcesProvider, Provider<ErrorParser> trackerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.presenterProvider = presenterProvider;
    this.resourcesProvider = resourcesProvider;
    this.trackerProvider = trackerProvider;
  }

  public static ResourcesPresenterFactory create(
      Provider<IdentityCheckDocumentService> useCaseProvider,
      Provider<IdentityCaptureCallbacks> presenterProvider,
      Provider<Resources> resourcesProvider, Provider<ErrorParser> trackerProvider) {
    return new ResourcesPresenterFactory(useCaseProvider, presenterProvider, resourcesProvider, trackerProvider);
  }

  @Override
  public IdentityVerificationPresenter get() {
    // DoubleCheck.lazy calls presenterProvider at most once, on the first Lazy.get(), and returns
    // the cached instance after that. Creating the callbacks is therefore deferred until the
    // presenter needs them.
    return new IdentityVerificationPresenter(useCaseProvider.get(), DoubleCheck.lazy(presenterProvider), resourcesProvider.get(), trackerProvider.get());
  }
}
