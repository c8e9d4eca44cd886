/*
 * Fills two fields of AccountDetailsHeaderFragment through static setters. injectNavigation stores
 * an AccountDetailsAccountActions as presenter, and injectCopyPresenter stores a
 * CopyCryptoAddressPresenter. The two calls touch separate fields, so their order does not matter,
 * and each assignment overwrites what the field held.
 */
package com.obdavex.presenters.accountDetails.view;

import com.obdavex.presenters.accountDetails.AccountDetailsAccountActions;
import com.obdavex.presenters.common.copyCryptoAddress.presenter.CopyCryptoAddressPresenter;

import dagger.MembersInjector;

public final class CopyCryptoAddressFragmentInjector implements MembersInjector<AccountDetailsHeaderFragment> {
  @Override
  public void injectMembers(AccountDetailsHeaderFragment accountDetailsHeaderFragment) {
  }

  public static void injectNavigation(AccountDetailsHeaderFragment instance,
      AccountDetailsAccountActions args) {
    instance.presenter = args;
  }

  public static void injectCopyPresenter(AccountDetailsHeaderFragment instance,
      CopyCryptoAddressPresenter args) {
    instance.copyCryptoAddressPresenter = args;
  }
}
