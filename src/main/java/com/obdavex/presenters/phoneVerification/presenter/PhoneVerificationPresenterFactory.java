/*
 * Builds a PhoneVerificationPresenter by constructor from six dependencies, each held as a
 * Provider. create() and the constructor only store the providers, and nothing is resolved until
 * get(). get() asks each provider once, in declaration order, and passes the results positionally
 * to the presenter constructor.
 */
package com.obdavex.presenters.phoneVerification.presenter;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.obdavex.account.factory.PhoneVerificationUseCase;
import com.obdavex.analytics.UserAttributeSink;
import com.obdavex.analytics.tracking.PhoneConfirmTracker;
import com.obdavex.domain.validation.factory.ValidatorFactory;
import com.obdavex.presenters.phoneVerification.PhoneVerificationRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneVerificationPresenterFactory
    implements Factory<PhoneVerificationPresenter> {
  /**
   * Providers are kept instead of resolved values, so dependencies are looked up at each get()
   * rather than when this factory is built.
   */
  private final Provider<PhoneVerificationUseCase> useCase;

  private final Provider<PhoneNumberUtil> phoneNumberUtil;

  private final Provider<ValidatorFactory> validatorFactory;

  /**
   * This is typed as the PhoneVerificationRouter interface, the same type
   * PhoneVerificationProvidesFactory returns.
   */
  private final Provider<PhoneVerificationRouter> router;

  private final Provider<UserAttributeSink> userAttributeSink;

  private final Provider<PhoneConfirmTracker> phoneConfirmTracker;

  public PhoneVerificationPresenterFactory(
      Provider<PhoneVerificationUseCase> useCase,
      Provider<PhoneNumberUtil> phoneNumberUtil,
      Provider<ValidatorFactory> validatorFactory,
      Provider<PhoneVerificationRouter> router,
      Provider<UserAttributeSink> userAttributeSink,
      Provider<PhoneConfirmTracker> phoneConfirmTracker) {
    this.useCase = useCase;
    this.phoneNumberUtil = phoneNumberUtil;
    this.validatorFactory = validatorFactory;
    this.router = router;
    this.userAttributeSink = userAttributeSink;
    this.phoneConfirmTracker = phoneConfirmTracker;
  }

  public static PhoneVerificationPresenterFactory create(
      Provider<PhoneVerificationUseCase> useCase,
      Provider<PhoneNumberUtil> phoneNumberUtil,
      Provider<ValidatorFactory> validatorFactory,
      Provider<PhoneVerificationRouter> router,
      Provider<UserAttributeSink> userAttributeSink,
      Provider<PhoneConfirmTracker> phoneConfirmTracker) {
    return new PhoneVerificationPresenterFactory(
        useCase,
        phoneNumberUtil,
        validatorFactory,
        router,
        userAttributeSink,
        phoneConfirmTracker);
  }

  @Override
  public PhoneVerificationPresenter get() {
    // A new presenter is constructed on every call, so two get() calls never return the same
    // presenter object. A provider that throws stops construction before the later providers are
    // asked.
    return new PhoneVerificationPresenter(
        useCase.get(),
        phoneNumberUtil.get(),
        validatorFactory.get(),
        router.get(),
        userAttributeSink.get(),
        phoneConfirmTracker.get());
  }
}
