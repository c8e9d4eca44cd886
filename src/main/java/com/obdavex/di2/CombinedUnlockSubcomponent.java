/*
 * Declares the injector for CombinedUnlockActivity and its Builder, an AndroidInjector.Factory
 * that produces such injectors.
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.combined.view.CombinedUnlockActivity;

import dagger.android.AndroidInjector;

public interface CombinedUnlockSubcomponent extends AndroidInjector<CombinedUnlockActivity> {
  interface Builder extends AndroidInjector.Factory<CombinedUnlockActivity> {}
}
