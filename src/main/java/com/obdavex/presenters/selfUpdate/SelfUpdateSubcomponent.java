/*
 * Declares the Android injector for SelfUpdateFragment and the factory type that creates it.
 */
package com.obdavex.presenters.selfUpdate;

import com.obdavex.presenters.selfUpdate.view.SelfUpdateFragment;

import dagger.android.AndroidInjector;

public interface SelfUpdateSubcomponent extends AndroidInjector<SelfUpdateFragment> {
    interface SelfUpdateSubcomponentBuilder extends AndroidInjector.Factory<SelfUpdateFragment> { }
}
