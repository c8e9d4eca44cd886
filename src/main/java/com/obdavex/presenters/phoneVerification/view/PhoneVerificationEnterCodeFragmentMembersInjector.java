/*
 * Offers static setters that write the presenter, in-app push and phone number util fields of a
 * PhoneVerificationEnterCodeFragment directly, one field per method. Callers choose which setters
 * to call and in what order, and each one overwrites its field, null included.
 */
package com.obdavex.presenters.phoneVerification.view;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.obdavex.core.components.inAppPush.InAppPush;
import com.obdavex.presenters.phoneVerification.PhoneVerificationPresenterContract;

import dagger.MembersInjector;

public final class PhoneVerificationEnterCodeFragmentMembersInjector implements
    MembersInjector<PhoneVerificationEnterCodeFragment> {
  @Override
  public void injectMembers(PhoneVerificationEnterCodeFragment instance) {
    // Members are set through the static injector methods.
  }

  public static void injectPresenter(
      PhoneVerificationEnterCodeFragment instance, PhoneVerificationPresenterContract presenter) {
    instance.presenter = presenter;
  }

  /**
   * Assigns the given InAppPush to the fragment's inAppPush field without any check.
   */
  public static void injectInAppPush(PhoneVerificationEnterCodeFragment instance, InAppPush inAppPush) {
    instance.inAppPush = inAppPush;
  }

  public static void injectPhoneNumberUtil(
      PhoneVerificationEnterCodeFragment instance, PhoneNumberUtil phoneNumberUtil) {
    instance.phoneNumberUtil = phoneNumberUtil;
  }

}
