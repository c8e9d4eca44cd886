/*
 * Declares the injector for PickCDDParamFragment and its Builder, which creates such an injector
 * from a fragment instance.
 */
package com.obdavex.presenters.verification.cdd.pick;

import com.obdavex.presenters.verification.cdd.pick.view.PickCDDParamFragment;

import dagger.android.AndroidInjector;

public interface PickCDDParamSubcomponent extends AndroidInjector<PickCDDParamFragment> {
    interface Builder extends AndroidInjector.Factory<PickCDDParamFragment> {
    }
}
