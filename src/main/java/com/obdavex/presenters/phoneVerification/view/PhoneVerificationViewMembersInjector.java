/*
 * Provides static setters that assign the presenter and phone number util fields of an
 * EnterPhoneFragment, each writing its argument exactly as given.
 */
package com.obdavex.presenters.phoneVerification.view;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.obdavex.presenters.phoneVerification.PhoneVerificationPresenterContract;

import dagger.MembersInjector;

public final class PhoneVerificationViewMembersInjector
    implements MembersInjector<EnterPhoneFragment> {
  @Override
  public void injectMembers(EnterPhoneFragment instance) {
    // Members are set through the static injector methods.
  }

  /**
   * This sets the field directly, so a second call replaces the first presenter.
   */
  public static void injectPresenter(
      EnterPhoneFragment instance, PhoneVerificationPresenterContract presenter) {
    instance.presenter = presenter;
  }

  public static void injectPhoneNumberUtil(
      EnterPhoneFragment instance, PhoneNumberUtil phoneNumberUtil) {
    instance.phoneNumberUtil = phoneNumberUtil;
  }

}
