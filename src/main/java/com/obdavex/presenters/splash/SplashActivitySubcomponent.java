/*
 * Declares the Dagger Android injector for SplashFragment, with a nested factory interface that
 * builds one for a given fragment.
 */
package com.obdavex.presenters.splash;

import com.obdavex.presenters.splash.view.SplashFragment;

import dagger.android.AndroidInjector;

public interface SplashActivitySubcomponent extends AndroidInjector<SplashFragment> {

  interface SplashActivitySubcomponentBuilder extends AndroidInjector.Factory<SplashFragment> {}
}
