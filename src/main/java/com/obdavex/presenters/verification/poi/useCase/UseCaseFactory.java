/*
 * Builds a new ActionsSelfieCaptureOptionSource on each get(), wrapping the GlobalActionsUseCase
 * read from gatewayProvider at that call. The factory holds only the provider and creates nothing
 * until get() is called.
 */
package com.obdavex.presenters.verification.poi.useCase;

import com.obdavex.di.actions.GlobalActionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UseCaseFactory implements Factory<ActionsSelfieCaptureOptionSource> {
  private final Provider<GlobalActionsUseCase> gatewayProvider;

  public UseCaseFactory(Provider<GlobalActionsUseCase> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  public static UseCaseFactory create(Provider<GlobalActionsUseCase> gatewayProvider) {
    return new UseCaseFactory(gatewayProvider);
  }

  @Override
  public ActionsSelfieCaptureOptionSource get() {
    return new ActionsSelfieCaptureOptionSource(gatewayProvider.get());
  }
}
