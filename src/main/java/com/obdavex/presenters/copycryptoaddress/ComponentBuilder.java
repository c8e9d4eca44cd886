/*
 * Declares a Dagger AndroidInjector for CopyCryptoAddressDialog, with a nested factory type that
 * builds that injector for a given dialog instance.
 */
package com.obdavex.presenters.copycryptoaddress;

import com.obdavex.presenters.copycryptoaddress.dialog.CopyCryptoAddressDialog;

import dagger.android.AndroidInjector;

public interface ComponentBuilder extends AndroidInjector<CopyCryptoAddressDialog> {

    interface ComponentFactory extends AndroidInjector.Factory<CopyCryptoAddressDialog> {}
}
