/*
 * Creates a NotificationDetailsPresenterImpl for Dagger from a
 * NotificationDetailsVerificationRouter provider and a VerificationUseCase provider. Each get()
 * pulls both values and returns a new instance.
 */
package com.obdavex.presenters.notifications.details.presenter.providers;

import com.obdavex.account.factory.VerificationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorFactory implements Factory<NotificationDetailsPresenterImpl> {
  private final Provider<NotificationDetailsVerificationRouter> routerProvider;
  private final Provider<VerificationUseCase> useCaseProvider;

  public InteractorFactory(Provider<NotificationDetailsVerificationRouter> routerProvider,
      Provider<VerificationUseCase> useCaseProvider) {
    this.routerProvider = routerProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public NotificationDetailsPresenterImpl get() {
    // The router is passed first, then the use case. Both are resolved on each call, so any
    // scoping is up to the providers.
    return new NotificationDetailsPresenterImpl(routerProvider.get(), useCaseProvider.get());
  }

  public static InteractorFactory create(Provider<NotificationDetailsVerificationRouter> routerProvider,
      Provider<VerificationUseCase> useCaseProvider) {
    return new InteractorFactory(routerProvider, useCaseProvider);
  }
}
