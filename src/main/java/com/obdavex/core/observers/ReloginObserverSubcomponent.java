/*
 * Declares a Dagger Android injector for ReloginObserver and its factory.
 */
package com.obdavex.core.observers;

import dagger.android.AndroidInjector;

public interface ReloginObserverSubcomponent extends AndroidInjector<ReloginObserver> {
    interface Builder extends AndroidInjector.Factory<ReloginObserver> { }
}
