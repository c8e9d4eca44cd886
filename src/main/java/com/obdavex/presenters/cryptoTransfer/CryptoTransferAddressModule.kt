/*
 * Supplies what the address-entry screen needs. The scanner and the crypto address data are built
 * from the currency in the shared CryptoTransferArgs, and the presenter is bound to its fragment
 * before it is handed out. The remaining methods return their argument under a base or interface
 * type.
 */
package com.obdavex.presenters.cryptoTransfer

import com.obdavex.BaseFragment
import com.obdavex.core.components.crypto.CryptoUri
import com.obdavex.core.components.crypto.CryptoUriProvider
import com.obdavex.core.components.crypto.QrScanner
import com.obdavex.core.components.crypto.QrScannerFactory
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.cryptoTransfer.address.CryptoTransferAddressPresenterContract
import com.obdavex.presenters.cryptoTransfer.address.CryptoTransferAddressRouter
import com.obdavex.presenters.cryptoTransfer.address.router.CryptoTransferAddressRouterImpl
import com.obdavex.presenters.cryptoTransfer.address.presenter.CryptoTransferAddressPresenter
import com.obdavex.presenters.cryptoTransfer.address.ui.CryptoTransferAddressFragment

class CryptoTransferAddressModule {

    fun provideDestinationAddressScanner(factory: QrScannerFactory, args: CryptoTransferArgs): QrScanner {
        // A scanner is created for the transfer's currency, and the same fixed tag string is
        // passed to the factory every time.
        return factory.create(args.currency, "destination-address-scanner")
    }

    fun provideCryptoAddressData(factory: CryptoUriProvider, args: CryptoTransferArgs): CryptoUri {
        return factory.forCurrency(args.currency)
    }

    /**
     * The presenter is bound to the fragment before it is returned, so anything that receives the
     * contract gets a presenter already attached to its view.
     */
    fun bindAddressPresenter(
            presenter: CryptoTransferAddressPresenter,
            view: CryptoTransferAddressFragment,
            presenterBinder: PresenterBindingFactory
    ): CryptoTransferAddressPresenterContract {
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    /**
     * These two methods return the same instance, typed as its base class or interface, so
     * consumers depend only on that narrower type.
     */
    fun provideAddressView(fragment: CryptoTransferAddressFragment): BaseFragment {
        return fragment
    }

    fun provideAddressRouter(router: CryptoTransferAddressRouterImpl): CryptoTransferAddressRouter {
        return router
    }
}
