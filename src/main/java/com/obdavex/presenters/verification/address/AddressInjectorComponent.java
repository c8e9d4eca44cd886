/*
 * Declares an AndroidInjector for AddressEditFragment together with the nested factory interface
 * that creates it.
 */
package com.obdavex.presenters.verification.address;

import com.obdavex.presenters.verification.address.view.AddressEditFragment;
import dagger.android.AndroidInjector;

public interface AddressInjectorComponent extends AndroidInjector<AddressEditFragment> {
    interface Factory extends AndroidInjector.Factory<AddressEditFragment> {}
}
