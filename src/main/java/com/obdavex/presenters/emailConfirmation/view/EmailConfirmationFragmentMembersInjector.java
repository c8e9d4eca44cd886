/*
 * Sets EmailConfirmationFragment's presenter and inAppPush fields through two static methods, each
 * a plain assignment. The instance method injectMembers leaves both fields untouched.
 */
package com.obdavex.presenters.emailConfirmation.view;

import com.obdavex.core.components.inAppPush.InAppPush;
import com.obdavex.presenters.emailConfirmation.EmailConfirmationContract;

import dagger.MembersInjector;

public final class EmailConfirmationFragmentMembersInjector implements MembersInjector<EmailConfirmationFragment> {
  @Override
  public void injectMembers(EmailConfirmationFragment instance) {
    // Members are set through the static injector methods.
  }

  public static void injectPresenter(EmailConfirmationFragment instance,
      EmailConfirmationContract.Presenter presenter) {
    // Overwrites any presenter already set, and accepts null without a check.
    instance.presenter = presenter;
  }

  public static void injectInAppPush(EmailConfirmationFragment instance, InAppPush inAppPush) {
    instance.inAppPush = inAppPush;
  }
}
