/*
 * Declares a dagger-android injector for TwoFactorEnableFirstStepFragment, whose Builder creates
 * the injector from the fragment instance it will inject.
 */
package com.obdavex.presenters.twoFactor.enable;

import com.obdavex.presenters.twoFactor.enable.stepOne.TwoFactorEnableFirstStepFragment;

import dagger.android.AndroidInjector;

public interface EnableStepOneSubcomponent extends AndroidInjector<TwoFactorEnableFirstStepFragment> {
  interface Builder extends AndroidInjector.Factory<TwoFactorEnableFirstStepFragment> {}
}
