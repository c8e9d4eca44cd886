/*
 * Builds EmailConfirmationPresenter instances from six providers: the activation-link and auth use
 * cases, the screen's router, the auth session state, and two analytics trackers. Each get()
 * resolves every provider once and passes the results to the presenter constructor, so every call
 * yields a new presenter object.
 */
package com.obdavex.presenters.emailConfirmation.presenter;

import com.obdavex.analytics.tracking.ConfirmEmailTracker;
import com.obdavex.analytics.tracking.SecurityTracker;
import com.obdavex.session.AuthSessionState;
import com.obdavex.domain.auth.ActivationLinkUseCase;
import com.obdavex.presenters.emailConfirmation.EmailConfirmationContract;
import com.obdavex.services.auth.AuthUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailConfirmationPresenterFactory implements Factory<EmailConfirmationPresenter> {
  private final Provider<ActivationLinkUseCase> activationLinkUseCase;

  private final Provider<AuthUseCase> authUseCase;

  private final Provider<EmailConfirmationContract.Router> router;

  private final Provider<AuthSessionState> authSessionState;

  private final Provider<ConfirmEmailTracker> confirmEmailTracker;

  private final Provider<SecurityTracker> securityTracker;

  /**
   * The six Provider parameters have distinct type arguments, so passing them to this constructor
   * in the wrong order fails to compile instead of miswiring.
   */
  public EmailConfirmationPresenterFactory(Provider<ActivationLinkUseCase> activationLinkUseCase,
      Provider<AuthUseCase> authUseCase, Provider<EmailConfirmationContract.Router> router,
      Provider<AuthSessionState> authSessionState,
      Provider<ConfirmEmailTracker> confirmEmailTracker,
      Provider<SecurityTracker> securityTracker) {
    this.activationLinkUseCase = activationLinkUseCase;
    this.authUseCase = authUseCase;
    this.router = router;
    this.authSessionState = authSessionState;
    this.confirmEmailTracker = confirmEmailTracker;
    this.securityTracker = securityTracker;
  }

  @Override
  public EmailConfirmationPresenter get() {
    // The providers are called left to right, from activationLinkUseCase to securityTracker. If
    // one of them throws, the later ones are not resolved and no presenter is built.
    return new EmailConfirmationPresenter(activationLinkUseCase.get(), authUseCase.get(), router.get(), authSessionState.get(), confirmEmailTracker.get(), securityTracker.get());
  }

  /**
   * Same wiring as the constructor, offered as a static method for code that assembles the graph.
   */
  public static EmailConfirmationPresenterFactory create(
      Provider<ActivationLinkUseCase> activationLinkUseCase, Provider<AuthUseCase> authUseCase,
      Provider<EmailConfirmationContract.Router> router,
      Provider<AuthSessionState> authSessionState,
      Provider<ConfirmEmailTracker> confirmEmailTracker,
      Provider<SecurityTracker> securityTracker) {
    return new EmailConfirmationPresenterFactory(activationLinkUseCase, authUseCase, router, authSessionState, confirmEmailTracker, securityTracker);
  }
}
