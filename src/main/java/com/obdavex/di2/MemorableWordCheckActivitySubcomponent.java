/*
 * Defines the injector type for the memorable-word check activity, paired with a dagger.android
 * factory Builder that creates it.
 */
package com.obdavex.di2;

import com.obdavex.presenters.memorableWord.check.view.MemorableWordCheckActivity;
import dagger.android.AndroidInjector;

public interface MemorableWordCheckActivitySubcomponent extends AndroidInjector<MemorableWordCheckActivity> {
    interface Builder extends AndroidInjector.Factory<MemorableWordCheckActivity> { }
}
