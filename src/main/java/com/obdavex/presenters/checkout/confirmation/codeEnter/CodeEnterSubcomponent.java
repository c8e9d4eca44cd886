/*
 * Declares an AndroidInjector for EnterConfirmationCodeFragment, with a nested Builder that acts
 * as the AndroidInjector.Factory creating it.
 */
package com.obdavex.presenters.checkout.confirmation.codeEnter;

import com.obdavex.presenters.checkout.confirmation.codeEnter.view.EnterConfirmationCodeFragment;

import dagger.android.AndroidInjector;

public interface CodeEnterSubcomponent extends AndroidInjector<EnterConfirmationCodeFragment> {
  public interface Builder extends AndroidInjector.Factory<EnterConfirmationCodeFragment> {}
}
