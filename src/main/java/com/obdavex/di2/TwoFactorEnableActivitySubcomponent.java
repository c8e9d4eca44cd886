/*
 * Defines the injector type for the two-factor enable activity, whose Builder is the
 * dagger.android factory that produces it.
 */
package com.obdavex.di2;

import com.obdavex.presenters.twoFactor.enable.TwoFactorEnableActivity;
import dagger.android.AndroidInjector;

public interface TwoFactorEnableActivitySubcomponent extends AndroidInjector<TwoFactorEnableActivity> {
    interface Builder extends AndroidInjector.Factory<TwoFactorEnableActivity> { }
}
