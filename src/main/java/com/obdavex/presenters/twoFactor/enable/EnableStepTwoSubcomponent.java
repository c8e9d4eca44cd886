/*
 * Declares a dagger-android injector for TwoFactorEnableSecondStepFragment, with a Builder that
 * creates it from the fragment instance to be injected.
 */
package com.obdavex.presenters.twoFactor.enable;

import com.obdavex.presenters.twoFactor.enable.stepTwo.TwoFactorEnableSecondStepFragment;

import dagger.android.AndroidInjector;

public interface EnableStepTwoSubcomponent extends AndroidInjector<TwoFactorEnableSecondStepFragment> {
  interface Builder extends AndroidInjector.Factory<TwoFactorEnableSecondStepFragment> {}
}
