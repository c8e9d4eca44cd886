/*
 * Declares the Dagger Android injector for CryptoTransferAddressFragment, with a nested factory
 * type that creates an injector for each fragment instance.
 */
package com.obdavex.presenters.cryptoTransfer;

import com.obdavex.presenters.cryptoTransfer.address.ui.CryptoTransferAddressFragment;

import dagger.android.AndroidInjector;

public interface AddressFragmentSubcomponent extends AndroidInjector<CryptoTransferAddressFragment> {
	interface Builder extends AndroidInjector.Factory<CryptoTransferAddressFragment> { }
}
