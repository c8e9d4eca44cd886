/*
 * Declares the Dagger Android injector and its factory, both typed to SignUpFragment.
 */
package com.obdavex.presenters.signUp;

import com.obdavex.presenters.signUp.view.SignUpFragment;

import dagger.android.AndroidInjector;

public interface SignUpViewSubcomponent extends AndroidInjector<SignUpFragment> {

  interface SignUpViewSubcomponentBuilder extends AndroidInjector.Factory<SignUpFragment> {
  }
}
