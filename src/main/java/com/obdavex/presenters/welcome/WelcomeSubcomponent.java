/*
 * Declares the Dagger Android injector for WelcomeFragment and the Factory that creates it.
 */
package com.obdavex.presenters.welcome;

import dagger.android.AndroidInjector;

public interface WelcomeSubcomponent extends AndroidInjector<WelcomeFragment> {
  interface Factory extends AndroidInjector.Factory<WelcomeFragment> {}
}
