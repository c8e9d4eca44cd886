/*
 * Declares a dagger-android injector for EnterTwoFactorCodeFragment in the disable flow, with a
 * Builder that creates it from the fragment instance.
 */
package com.obdavex.presenters.twoFactor.disable;

import com.obdavex.presenters.twoFactor.common.EnterTwoFactorCodeFragment;

import dagger.android.AndroidInjector;

public interface DisableSubcomponent extends AndroidInjector<EnterTwoFactorCodeFragment> {

  interface Builder extends AndroidInjector.Factory<EnterTwoFactorCodeFragment> {}
}
