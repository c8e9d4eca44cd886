/*
 * Declares an AndroidInjector for AddressEditFlowInitFragment, plus the nested factory interface
 * that creates those injectors.
 */
package com.obdavex.presenters.verification.address;

import com.obdavex.presenters.verification.address.view.AddressEditFlowInitFragment;
import dagger.android.AndroidInjector;

public interface AddressListInjectorComponent extends AndroidInjector<AddressEditFlowInitFragment> {
    interface Factory extends AndroidInjector.Factory<AddressEditFlowInitFragment> {}
}
