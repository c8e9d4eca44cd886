/*
 * Fills the presenter field of an EnterTwoFactorCodeFragment with a TwoFactorCodePresenter from
 * the provider; injectMembers delegates to the static injectPresenter, which can also be called
 * directly with a presenter already in hand.
 */
package com.obdavex.presenters.twoFactor.common;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TwoFactorMembersInjector implements MembersInjector<EnterTwoFactorCodeFragment> {
  private final Provider<TwoFactorCodePresenter> presenterProvider;

  public TwoFactorMembersInjector(Provider<TwoFactorCodePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(EnterTwoFactorCodeFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EnterTwoFactorCodeFragment instance, TwoFactorCodePresenter presenter) {
    // Writes the field directly, so the fragment's presenter field has to stay visible to this
    // package for this line to compile.
    instance.presenter = presenter;
  }
}
