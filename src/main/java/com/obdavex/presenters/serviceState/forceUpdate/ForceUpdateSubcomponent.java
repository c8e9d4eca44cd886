/*
 * Declares the injector for ForceUpdateFragment and the factory type that creates such injectors,
 * through dagger.android.
 */
package com.obdavex.presenters.serviceState.forceUpdate;

import com.obdavex.presenters.serviceState.forceUpdate.view.ForceUpdateFragment;

import dagger.android.AndroidInjector;

public interface ForceUpdateSubcomponent extends AndroidInjector<ForceUpdateFragment> {
    interface ForceUpdateSubcomponentBuilder extends AndroidInjector.Factory<ForceUpdateFragment> {
    }
}
