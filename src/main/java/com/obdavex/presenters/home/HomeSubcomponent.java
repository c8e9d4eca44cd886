/*
 * Declares a Dagger Android injector that injects a HomeHeaderFragment, with a nested Factory that
 * creates one for a given fragment instance.
 */
package com.obdavex.presenters.home;

import com.obdavex.presenters.home.header.HomeHeaderFragment;

import dagger.android.AndroidInjector;

public interface HomeSubcomponent extends AndroidInjector<HomeHeaderFragment> {

  interface Factory extends AndroidInjector.Factory<HomeHeaderFragment> {}
}
