/*
 * Creates a PhoneVerificationRouterImpl on each get() from a Router and a PhoneNumberUtil, both
 * fetched from their providers at call time.
 */
package com.obdavex.presenters.phoneVerification.router;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneVerificationRouterFactory implements Factory<PhoneVerificationRouterImpl> {
  private final Provider<Router> router;

  private final Provider<PhoneNumberUtil> phoneNumberUtil;

  public PhoneVerificationRouterFactory(Provider<Router> router,
      Provider<PhoneNumberUtil> phoneNumberUtil) {
    this.router = router;
    this.phoneNumberUtil = phoneNumberUtil;
  }

  public static PhoneVerificationRouterFactory create(Provider<Router> router,
      Provider<PhoneNumberUtil> phoneNumberUtil) {
    return new PhoneVerificationRouterFactory(router, phoneNumberUtil);
  }

  @Override
  public PhoneVerificationRouterImpl get() {
    // Router is requested before PhoneNumberUtil. The result is the concrete type, which
    // PhoneVerificationProvidesFactory takes as its input and exposes as the interface.
    return new PhoneVerificationRouterImpl(router.get(), phoneNumberUtil.get());
  }
}
