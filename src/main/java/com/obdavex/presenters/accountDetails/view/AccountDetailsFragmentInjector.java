/*
 * Gives AccountDetailsActionFragment its presenter. injectArgs stores the supplied
 * AccountDetailsPresenterActions in the fragment's presenter field, replacing any earlier value
 * and accepting null without a check.
 */
package com.obdavex.presenters.accountDetails.view;

import com.obdavex.presenters.accountDetails.AccountDetailsPresenterActions;

import dagger.MembersInjector;

public final class AccountDetailsFragmentInjector implements MembersInjector<AccountDetailsActionFragment> {
  @Override
  public void injectMembers(AccountDetailsActionFragment accountDetailsActionFragment) {
  }

  public static void injectArgs(AccountDetailsActionFragment instance,
      AccountDetailsPresenterActions args) {
    instance.presenter = args;
  }
}
