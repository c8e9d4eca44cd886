/*
 * Declares a Dagger Android injector for TwoFactorLoginFragment, plus its factory type.
 */
package com.obdavex.presenters.login;

import com.obdavex.presenters.login.view.TwoFactorLoginFragment;

import dagger.android.AndroidInjector;

public interface LoginFormSubcomponent extends AndroidInjector<TwoFactorLoginFragment> {
  interface Builder extends AndroidInjector.Factory<TwoFactorLoginFragment> {
  }
}
