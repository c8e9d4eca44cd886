/*
 * Exposes a ConfirmationWithEmailRouterImpl under the ConfirmationWithEmailContract.Router type.
 * get() takes the implementation from its provider and passes it, together with the
 * ConfirmationRouterProvider module instance, to the static provideConfirmationWithEmailRouter.
 * That method first hands the implementation to the module's provideRouter, then checks it for
 * null and returns it cast to the contract type.
 */
package com.obdavex.presenters.common.confirmationWithEmail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmationWithEmailRouterFactory implements Factory<ConfirmationWithEmailContract.Router> {
  private final ConfirmationRouterProvider confirmationRouterProvider;

  private final Provider<ConfirmationWithEmailRouterImpl> confirmationWithEmailRouterImplProvider;

  public ConfirmationWithEmailRouterFactory(ConfirmationRouterProvider confirmationRouterProvider, Provider<ConfirmationWithEmailRouterImpl> confirmationWithEmailRouterImplProvider) {
    this.confirmationRouterProvider = confirmationRouterProvider;
    this.confirmationWithEmailRouterImplProvider = confirmationWithEmailRouterImplProvider;
  }

  @Override
  public ConfirmationWithEmailContract.Router get() {
    return provideConfirmationWithEmailRouter(confirmationRouterProvider, confirmationWithEmailRouterImplProvider.get());
  }

  public static ConfirmationWithEmailRouterFactory create(ConfirmationRouterProvider confirmationRouterProvider, Provider<ConfirmationWithEmailRouterImpl> confirmationWithEmailRouterImplProvider) {
    return new ConfirmationWithEmailRouterFactory(confirmationRouterProvider, confirmationWithEmailRouterImplProvider);
  }

  public static ConfirmationWithEmailContract.Router provideConfirmationWithEmailRouter(ConfirmationRouterProvider confirmationRouterProvider, ConfirmationWithEmailRouterImpl routerImpl) {
    confirmationRouterProvider.provideRouter(routerImpl);
    // A null routerImpl makes checkNotNull throw a NullPointerException with this message, but
    // only after provideRouter has already received the null.
    Preconditions.checkNotNull(routerImpl, "Cannot return null from a non-@Nullable @Provides method");
    return (ConfirmationWithEmailContract.Router) routerImpl;
  }
}
