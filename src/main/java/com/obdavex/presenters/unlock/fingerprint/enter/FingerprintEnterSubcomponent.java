/*
 * Dagger Android injector for FingerprintEnterFragment; its nested Builder is the factory type
 * that creates this injector for a given fragment instance.
 */
package com.obdavex.presenters.unlock.fingerprint.enter;

import com.obdavex.presenters.unlock.fingerprint.enter.injector.FingerprintEnterFragment;

import dagger.android.AndroidInjector;

public interface FingerprintEnterSubcomponent extends AndroidInjector<FingerprintEnterFragment> {

    interface Builder extends AndroidInjector.Factory<FingerprintEnterFragment> {
    }
}
