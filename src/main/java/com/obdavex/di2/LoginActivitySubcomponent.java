/*
 * Defines the injector type for the login activity, with a dagger.android factory Builder that
 * creates it for a given activity.
 */
package com.obdavex.di2;

import com.obdavex.presenters.login.view.LoginActivity;
import dagger.android.AndroidInjector;

public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    interface Builder extends AndroidInjector.Factory<LoginActivity> {}
}
