/*
 * Dagger Android injector for SecuritySettingsFragment; its nested Factory creates an injector for
 * one given fragment instance.
 */
package com.obdavex.presenters.settings.security;

import com.obdavex.presenters.settings.security.view.SecuritySettingsFragment;

import dagger.android.AndroidInjector;

public interface SecuritySettingsComponent extends AndroidInjector<SecuritySettingsFragment> {

    interface Factory extends AndroidInjector.Factory<SecuritySettingsFragment> {
    }
}
