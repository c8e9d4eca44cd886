/*
 * Declares an injector for EDDInfoFragment, with a nested Builder acting as the
 * AndroidInjector.Factory that creates it.
 */
package com.obdavex.presenters.verification;

import com.obdavex.presenters.verification.edd.EDDInfoFragment;

import dagger.android.AndroidInjector;

public interface EddSubcomponent extends AndroidInjector<EDDInfoFragment> {

    interface Builder extends AndroidInjector.Factory<EDDInfoFragment> {
    }
}
