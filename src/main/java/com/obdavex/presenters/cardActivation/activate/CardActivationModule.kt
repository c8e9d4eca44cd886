/*
 * Wires the card activation screen together. The presenter implementation is bound to the fragment
 * and exposed as the presenter interface, and that same presenter is also provided as the scan
 * callback and drives the NFC dialog callback. The fragment is provided both as the host and as
 * the NFC view. The router and the dialog provider are exposed under their interfaces.
 */
package com.obdavex.presenters.cardActivation.activate

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.cardActivation.activate.interactors.CardActivationPresenterImpl
import com.obdavex.presenters.cardActivation.activate.presenter.CardActivationRouterImpl
import com.obdavex.presenters.cardActivation.activate.view.CardActivationFragment
import com.obdavex.presenters.cards.nfc.NfcContract
import com.obdavex.presenters.cards.nfc.ScanCallback
import com.obdavex.presenters.nfc.NfcDialogProvider
import com.obdavex.presenters.nfc.NfcDialogs
import dagger.Module
import dagger.Provides

@Module
class CardActivationModule {

    @Provides
    fun bindPresenter(
        presenter: CardActivationPresenterImpl,
        view: CardActivationFragment,
        presenterBinder: PresenterBindingFactory
    ): CardActivationPresenter {
        // Binding happens inside the provider, so whoever requests the presenter receives one that
        // is already tied to the fragment.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    @Provides
    fun provideCallback(presenter: CardActivationPresenter): NfcDialogs.NfcDialogCallback =
        object : NfcDialogs.NfcDialogCallback {
            // Confirming the dialog goes to stopScanning, which the presenter implementation
            // routes to the next screen.
            override fun onConfirm() {
                presenter.stopScanning()
            }

            // Cancelling only unsubscribes the presenter from the reader, with no navigation.
            override fun onCancel() {
                presenter.onCancel()
            }
        }

    @Provides
    fun provideHost(fragment: CardActivationFragment) : BaseFragment = fragment

    @Provides
    fun provideScanner(factory: NfcDialogProvider) : NfcDialogs = factory


    @Provides
    fun provideRouter(router: CardActivationRouterImpl): CardActivationRouter = router

    @Provides
    fun provideNfcView(view: CardActivationFragment): NfcContract.View = view

    @Provides
    fun provideNfcPresenter(presenter: CardActivationPresenter): ScanCallback = presenter
}
