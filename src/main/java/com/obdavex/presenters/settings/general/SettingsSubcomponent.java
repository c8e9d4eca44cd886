/*
 * Declares the injector for GeneralSettingsFragment and the factory type that creates such
 * injectors, through dagger.android.
 */
package com.obdavex.presenters.settings.general;

import com.obdavex.presenters.settings.general.view.GeneralSettingsFragment;

import dagger.android.AndroidInjector;

public interface SettingsSubcomponent extends AndroidInjector<GeneralSettingsFragment> {
    interface SettingsSubcomponentBuilder extends AndroidInjector.Factory<GeneralSettingsFragment> {
    }
}
