package com.obdavex.presenters.verification.edd;

import dagger.MembersInjector;

public final class EddPresenterMembersInjector implements MembersInjector<EDDInfoFragment> {
  /**
   * Overwrites the fragment's presenter field. No null check is made.
   */
  public static void injectPresenter(EDDInfoFragment instance, EDDInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
