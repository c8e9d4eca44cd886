/*
 * Defines the injector type for the two-factor disable activity, with a dagger.android factory
 * Builder that creates it.
 */
package com.obdavex.di2;

import com.obdavex.presenters.twoFactor.disable.view.TwoFactorDisableActivity;
import dagger.android.AndroidInjector;

public interface TwoFactorDisableActivitySubcomponent extends AndroidInjector<TwoFactorDisableActivity> {
    interface Builder extends AndroidInjector.Factory<TwoFactorDisableActivity> {
    }
}
