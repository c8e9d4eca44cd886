/*
 * Dagger Android injector for PinEnterFragment, with a nested Builder that serves as the factory
 * creating this injector for each fragment.
 */
package com.obdavex.presenters.unlock.pin.enter;

import com.obdavex.presenters.unlock.pin.enter.injectors.PinEnterFragment;

import dagger.android.AndroidInjector;

public interface PinEnterSubcomponent extends AndroidInjector<PinEnterFragment> {

    interface Builder extends AndroidInjector.Factory<PinEnterFragment> {
    }

}
