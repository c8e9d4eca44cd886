/*
 * Declares the injector that fills a PinSetupFragment's fields, with a nested factory type that
 * creates one from a given fragment.
 */
package com.obdavex.presenters.unlock.pin.setup;

import com.obdavex.presenters.unlock.pin.setup.view.PinSetupFragment;

import dagger.android.AndroidInjector;

public interface PinSetupFragmentSubcomponent extends AndroidInjector<PinSetupFragment> {

    interface Builder extends AndroidInjector.Factory<PinSetupFragment> {
    }
}
