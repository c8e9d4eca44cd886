/*
 * Declares an AndroidInjector for AddressSearchFragment, with a nested factory interface that
 * creates such injectors.
 */
package com.obdavex.presenters.verification.address;

import com.obdavex.presenters.verification.address.view.AddressSearchFragment;
import dagger.android.AndroidInjector;

public interface AddressFieldInjectorComponent extends AndroidInjector<AddressSearchFragment> {
    interface Factory extends AndroidInjector.Factory<AddressSearchFragment> {}
}
