/*
 * Declares the injector for RegionBlockedActivity and its Builder, an AndroidInjector.Factory that
 * creates those injectors.
 */
package com.obdavex.di2;

import com.obdavex.presenters.regionBlocked.view.RegionBlockedActivity;

import dagger.android.AndroidInjector;

public interface RegionBlockedSubcomponent extends AndroidInjector<RegionBlockedActivity> {
  interface Builder extends AndroidInjector.Factory<RegionBlockedActivity> {}
}
