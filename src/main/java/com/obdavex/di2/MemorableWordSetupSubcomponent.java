/*
 * Declares an injector for the memorable-word setup activity and a matching factory; both inherit
 * all their members.
 */
package com.obdavex.di2;

import com.obdavex.presenters.memorableWord.setup.MemorableWordSetupActivity;

import dagger.android.AndroidInjector;

public interface MemorableWordSetupSubcomponent extends AndroidInjector<MemorableWordSetupActivity> {
    interface Builder extends AndroidInjector.Factory<MemorableWordSetupActivity> {

    }
}
