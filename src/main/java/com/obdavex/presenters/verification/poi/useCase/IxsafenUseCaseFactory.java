/*
 * Builds an IdentityCheckServiceImpl that combines the Ixsafen capture client, a Router and an
 * RxJava Scheduler. create only stores the three providers, so no Ixsafen client is requested
 * until get() asks for a service. The providers are then read left to right.
 */
package com.obdavex.presenters.verification.poi.useCase;

import com.ixsafen.android.sdk.capture.Ixsafen;
import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class IxsafenUseCaseFactory implements Factory<IdentityCheckServiceImpl> {
  private final Provider<Ixsafen> ixsafenProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Scheduler> schedulerProvider;

  public IxsafenUseCaseFactory(Provider<Ixsafen> ixsafenProvider,
      Provider<Router> routerProvider, Provider<Scheduler> schedulerProvider) {
    this.ixsafenProvider = ixsafenProvider;
    this.routerProvider = routerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static IxsafenUseCaseFactory create(Provider<Ixsafen> ixsafenProvider,
      Provider<Router> routerProvider, Provider<Scheduler> schedulerProvider) {
    return new IxsafenUseCaseFactory(ixsafenProvider, routerProvider, schedulerProvider);
  }

  @Override
  public IdentityCheckServiceImpl get() {
    // Unscoped: every get() creates a new service and pulls a fresh Ixsafen, router and scheduler
    // from their providers.
    return new IdentityCheckServiceImpl(ixsafenProvider.get(), routerProvider.get(), schedulerProvider.get());
  }
}
