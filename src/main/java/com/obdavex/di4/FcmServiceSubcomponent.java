/*
 * Dagger Android injector for ObdavexFcmListenerService: the inject method comes from
 * AndroidInjector, and the nested Builder adds nothing to AndroidInjector.Factory.
 */
package com.obdavex.di4;

import com.obdavex.services.realtimeEvents.push.fcm.ObdavexFcmListenerService;

import dagger.android.AndroidInjector;

public interface FcmServiceSubcomponent extends AndroidInjector<ObdavexFcmListenerService> {
    /**
     * Creates injectors for ObdavexFcmListenerService instances through AndroidInjector.Factory.
     */
    interface Builder extends AndroidInjector.Factory<ObdavexFcmListenerService> {}
}
