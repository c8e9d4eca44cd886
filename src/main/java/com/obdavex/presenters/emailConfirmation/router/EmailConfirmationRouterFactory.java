/*
 * Creates a new EmailConfirmationRouterImpl on each get(), wrapping whatever
 * ConfirmationWithEmailContract.Router the provider returns at that call.
 */
package com.obdavex.presenters.emailConfirmation.router;

import com.obdavex.presenters.common.confirmationWithEmail.ConfirmationWithEmailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailConfirmationRouterFactory implements Factory<EmailConfirmationRouterImpl> {
  /**
   * The only dependency; it is resolved inside get(), not at construction.
   */
  private final Provider<ConfirmationWithEmailContract.Router> router;

  public EmailConfirmationRouterFactory(Provider<ConfirmationWithEmailContract.Router> router) {
    this.router = router;
  }

  @Override
  public EmailConfirmationRouterImpl get() {
    return new EmailConfirmationRouterImpl(router.get());
  }

  public static EmailConfirmationRouterFactory create(
      Provider<ConfirmationWithEmailContract.Router> router) {
    return new EmailConfirmationRouterFactory(router);
  }
}
