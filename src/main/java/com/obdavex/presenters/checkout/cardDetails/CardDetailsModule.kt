/*
 * Wires the card details screen: fragment arguments, the presenter bound to its fragment, the NFC
 * dialog callback and factory, the router and the NFC view. CardDetailsNavigator is exposed as
 * CardDetailsCoordinator. The dialog-callback and ScanCallback providers in turn take that
 * coordinator.
 */
package com.obdavex.presenters.checkout.cardDetails

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.cards.nfc.NfcContract
import com.obdavex.presenters.cards.nfc.ScanCallback
import com.obdavex.presenters.checkout.cardDetails.dependencies.CheckoutCardDetailsRouter
import com.obdavex.presenters.checkout.cardDetails.factories.CardDetailsArgs
import com.obdavex.presenters.checkout.cardDetails.factories.CardDetailsNavigator
import com.obdavex.presenters.checkout.cardDetails.view.CheckoutCardDetailsFragment
import com.obdavex.presenters.nfc.NfcDialogProvider
import com.obdavex.presenters.nfc.NfcDialogs
import com.obdavex.utils.view.getFragmentArgs

class CardDetailsModule {

    fun provideArgs(fragment: CheckoutCardDetailsFragment): CardDetailsArgs {
        // Missing arguments fall back to CardDetailsArgs with no scan result, so the presenter
        // never gets null args.
        return fragment.getFragmentArgs<CardDetailsArgs>() ?: CardDetailsArgs()
    }

    fun bindPresenter(
            presenter: CardDetailsNavigator,
            view: CheckoutCardDetailsFragment,
            presenterBinder: PresenterBindingFactory
    ): CardDetailsCoordinator {
        // Registered with the binder before it is returned, so the coordinator handed out is
        // already tied to this fragment.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    fun provideNfcDialogCallback(
            presenter: CardDetailsCoordinator
    ): NfcDialogs.NfcDialogCallback {
        return CardDetailsDialogCallback(presenter)
    }

    fun provideFactory(factory: NfcDialogProvider): NfcDialogs = factory

    fun provideRouter(router: CheckoutCardDetailsRouter): CardDetailsHost {
        return router
    }

    fun provideFragmentView(fragment: CheckoutCardDetailsFragment): BaseFragment {
        return fragment
    }

    /**
     * The coordinator itself also serves as the ScanCallback.
     */
    fun provideNfcPresenter(presenter: CardDetailsCoordinator): ScanCallback = presenter

    fun provideNfcView(view: CheckoutCardDetailsFragment): NfcContract.View = view
}
