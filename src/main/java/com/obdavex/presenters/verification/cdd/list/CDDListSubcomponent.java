/*
 * Declares the injector for CDDListFragment and its Builder, which creates such an injector from a
 * fragment instance.
 */
package com.obdavex.presenters.verification.cdd.list;

import dagger.android.AndroidInjector;

public interface CDDListSubcomponent extends AndroidInjector<CDDListFragment> {
    interface Builder extends AndroidInjector.Factory<CDDListFragment> {
    }
}
