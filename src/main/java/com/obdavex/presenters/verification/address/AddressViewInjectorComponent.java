/*
 * Declares an AndroidInjector for AddressSearchResultsFragment, with a nested factory interface
 * for creating such injectors.
 */
package com.obdavex.presenters.verification.address;

import com.obdavex.presenters.verification.address.view.AddressSearchResultsFragment;
import dagger.android.AndroidInjector;

public interface AddressViewInjectorComponent extends AndroidInjector<AddressSearchResultsFragment> {
    interface Factory extends AndroidInjector.Factory<AddressSearchResultsFragment> {}
}
