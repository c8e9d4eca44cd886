/*
 * Constructs a new PoiVerificationUseCase on each get() from six collaborators: an AddressStream,
 * a SelfieCaptureOptionSource, an IdentityCheckService, a PoiDocsService, a
 * SecurityProviderInstaller and a VerificationTracker. All six providers are read immediately, in
 * the constructor's argument order, and none is wrapped lazily. Building the use case therefore
 * resolves every dependency it takes. create only stores the providers; nothing is pulled until
 * get() runs, and no use case is cached.
 */
package com.obdavex.presenters.verification.poi.useCase;

import com.obdavex.analytics.tracking.VerificationTracker;
import com.obdavex.di.providers.PoiDocsService;
import com.obdavex.profile.domain.AddressStream;
import com.obdavex.domain.security.SecurityProviderInstaller;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentityCheckUseCaseFactory implements Factory<PoiVerificationUseCase> {
  private final Provider<AddressStream> repositoryProvider;

  private final Provider<SelfieCaptureOptionSource> gatewayProvider;

  private final Provider<IdentityCheckService> serviceProvider;

  private final Provider<PoiDocsService> verificationProvider;

  private final Provider<SecurityProviderInstaller> securityProvider;

  private final Provider<VerificationTracker> trackingProvider;

  public IdentityCheckUseCaseFactory(Provider<AddressStream> repositoryProvider,
      Provider<SelfieCaptureOptionSource> gatewayProvider,
      Provider<IdentityCheckService> serviceProvider,
      Provider<PoiDocsService> verificationProvider,
      Provider<SecurityProviderInstaller> securityProvider,
      Provider<VerificationTracker> trackingProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gatewayProvider = gatewayProvider;
    this.serviceProvider = serviceProvider;
    this.verificationProvider = verificationProvider;
    this.securityProvider = securityProvider;
    this.trackingProvider = trackingProvider;
  }

  public static IdentityCheckUseCaseFactory create(Provider<AddressStream> repositoryProvider,
      Provider<SelfieCaptureOptionSource> gatewayProvider,
      Provider<IdentityCheckService> serviceProvider,
      Provider<PoiDocsService> verificationProvider,
      Provider<SecurityProviderInstaller> securityProvider,
      Provider<VerificationTracker> trackingProvider) {
    return new IdentityCheckUseCaseFactory(repositoryProvider, gatewayProvider, serviceProvider, verificationProvider, securityProvider, trackingProvider);
  }

  @Override
  public PoiVerificationUseCase get() {
    // If any provider throws, construction stops there; the providers listed before it will
    // already have been invoked.
    return new PoiVerificationUseCase(repositoryProvider.get(), gatewayProvider.get(), serviceProvider.get(), verificationProvider.get(), securityProvider.get(), trackingProvider.get());
  }
}
