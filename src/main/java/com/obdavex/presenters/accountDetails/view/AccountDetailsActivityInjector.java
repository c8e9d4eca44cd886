/*
 * Sets three fields of AccountDetailsActivity through static methods, one per field, each storing
 * the given object directly.
 */
package com.obdavex.presenters.accountDetails.view;

import com.obdavex.countdown.ActionScheduler;
import com.obdavex.presenters.verification.flow.FlowPresenter;
import com.obdavex.utils.security.ScreenSecurity;

import dagger.MembersInjector;

public final class AccountDetailsActivityInjector implements MembersInjector<AccountDetailsActivity> {
  @Override
  public void injectMembers(AccountDetailsActivity accountDetailsActivity) {
  }

  /**
   * Each inject method is a plain assignment. A second call replaces the earlier value, and
   * passing null stores null.
   */
  public static void injectViewModelFactory(AccountDetailsActivity instance, ActionScheduler args) {
    instance.factory = args;
  }

  public static void injectResourceProvider(AccountDetailsActivity instance,
      ScreenSecurity args) {
    instance.screenshotProtection = args;
  }

  public static void injectVerificationHelper(AccountDetailsActivity instance,
      FlowPresenter args) {
    instance.verificationHelper = args;
  }
}
