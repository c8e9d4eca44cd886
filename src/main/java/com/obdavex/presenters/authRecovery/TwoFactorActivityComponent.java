/*
 * Dagger subcomponent contract that injects an EnterTwoFactorCodeFragment, created through its
 * nested Builder factory.
 */
package com.obdavex.presenters.authRecovery;

import com.obdavex.presenters.twoFactor.common.EnterTwoFactorCodeFragment;

import dagger.android.AndroidInjector;

public interface TwoFactorActivityComponent extends AndroidInjector<EnterTwoFactorCodeFragment> {
  public interface Builder extends AndroidInjector.Factory<EnterTwoFactorCodeFragment> {}
}
