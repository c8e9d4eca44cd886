/*
 * Dagger Android injector for PreviewAddressFragment; Builder creates one for a given fragment
 * instance.
 */
package com.obdavex.presenters.verification.address.preview;

import dagger.android.AndroidInjector;

public interface PreviewAddressSubcomponent extends AndroidInjector<PreviewAddressFragment> {
    interface Builder extends AndroidInjector.Factory<PreviewAddressFragment> {}
}
