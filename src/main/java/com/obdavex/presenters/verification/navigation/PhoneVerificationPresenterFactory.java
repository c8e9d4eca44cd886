/*
 * Builds a new PhoneVerificationRouter on each get() call. Its inputs are a Router, a
 * PhoneNumberUtil and a b_2 typed on Lazy<PhoneVerifiedListener>, each fetched from its provider
 * in that order.
 */
package com.obdavex.presenters.verification.navigation;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.obdavex.core.presentation.router.Router;

import app.common.util.optional.b_2;
import dagger.Lazy;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneVerificationPresenterFactory implements Factory<PhoneVerificationRouter> {
  private final Provider<Router> routerProvider;

  /**
   * The router receives whatever PhoneNumberUtil instance this provider returns.
   */
  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  /**
   * The b_2 value is passed on as it comes from the provider; nothing here unwraps it or calls
   * get() on any Lazy, so this factory never creates a PhoneVerifiedListener itself.
   */
  private final Provider<b_2<Lazy<PhoneVerifiedListener>>> interactorProvider;

  public PhoneVerificationPresenterFactory(Provider<Router> routerProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider,
      Provider<b_2<Lazy<PhoneVerifiedListener>>> interactorProvider) {
    this.routerProvider = routerProvider;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PhoneVerificationRouter get() {
    return new PhoneVerificationRouter(routerProvider.get(), phoneNumberUtilProvider.get(), interactorProvider.get());
  }

  public static PhoneVerificationPresenterFactory create(Provider<Router> routerProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider,
      Provider<b_2<Lazy<PhoneVerifiedListener>>> interactorProvider) {
    return new PhoneVerificationPresenterFactory(routerProvider, phoneNumberUtilProvider, interactorProvider);
  }
}
