/*
 * Dagger subcomponent contract that injects a ForgotPasswordFragment; its nested Builder is the
 * factory used to create it.
 */
package com.obdavex.presenters.authRecovery;

import com.obdavex.presenters.authRecovery.view.ForgotPasswordFragment;

import dagger.android.AndroidInjector;

public interface AuthRecoveryInjector extends AndroidInjector<ForgotPasswordFragment> {
  public interface Builder extends AndroidInjector.Factory<ForgotPasswordFragment> {}
}
