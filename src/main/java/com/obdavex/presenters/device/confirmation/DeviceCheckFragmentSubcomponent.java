/*
 * Declares a Dagger AndroidInjector for DeviceCheckFragment, with a nested factory type that
 * builds the injector for a given fragment.
 */
package com.obdavex.presenters.device.confirmation;

import com.obdavex.presenters.device.confirmation.view.DeviceCheckFragment;

import dagger.android.AndroidInjector;

public interface DeviceCheckFragmentSubcomponent extends AndroidInjector<DeviceCheckFragment> {

    interface Builder extends AndroidInjector.Factory<DeviceCheckFragment> {}
}
