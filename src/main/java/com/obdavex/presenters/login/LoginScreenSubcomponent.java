/*
 * Declares a Dagger Android injector for LoginWithPasswordFragment, plus its factory type.
 */
package com.obdavex.presenters.login;

import com.obdavex.presenters.login.view.LoginWithPasswordFragment;

import dagger.android.AndroidInjector;

public interface LoginScreenSubcomponent extends AndroidInjector<LoginWithPasswordFragment> {
  interface Builder extends AndroidInjector.Factory<LoginWithPasswordFragment> {
  }
}
