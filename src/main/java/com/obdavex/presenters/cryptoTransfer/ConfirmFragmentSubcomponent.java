/*
 * Declares the Dagger Android injector for CryptoTransferConfirmationView, plus a nested factory
 * that creates an injector for each instance it injects.
 */
package com.obdavex.presenters.cryptoTransfer;

import com.obdavex.presenters.cryptoTransfer.confirm.view.CryptoTransferConfirmationView;

import dagger.android.AndroidInjector;

public interface ConfirmFragmentSubcomponent extends AndroidInjector<CryptoTransferConfirmationView> {
	interface Builder extends AndroidInjector.Factory<CryptoTransferConfirmationView> { }
}
