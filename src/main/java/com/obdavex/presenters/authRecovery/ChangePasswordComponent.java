/*
 * Dagger subcomponent contract for injecting a ChangePasswordFragment, created through the nested
 * Builder factory.
 */
package com.obdavex.presenters.authRecovery;

import com.obdavex.presenters.authRecovery.view.ChangePasswordFragment;

import dagger.android.AndroidInjector;

public interface ChangePasswordComponent extends AndroidInjector<ChangePasswordFragment> {
  public interface Builder extends AndroidInjector.Factory<ChangePasswordFragment> {}
}
