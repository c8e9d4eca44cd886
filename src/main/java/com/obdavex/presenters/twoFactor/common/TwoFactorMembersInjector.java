package com.obdavex.presenters.twoFactor.common;

import dagger.MembersInjector;

public final class TwoFactorMembersInjector implements MembersInjector<EnterTwoFactorCodeFragment> {
  /**
   * Assigns the presenter straight to the fragment's field, so that field cannot be private.
   */
  public static void injectPresenter(EnterTwoFactorCodeFragment instance, TwoFactorCodePresenter presenter) {
    instance.presenter = presenter;
  }
}
