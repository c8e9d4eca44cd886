/*
 * Supplies the NFC presenter and router, binding the presenter to its view through the binding
 * factory before returning it.
 */
package com.obdavex.presenters.cards.nfc

import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.cards.nfc.presenter.NfcPresenterImpl
import com.obdavex.presenters.cards.nfc.router.NfcRouterImpl

class NfcModule {
    fun providePresenter(presenter: NfcPresenterImpl,
                         view: NfcContract.View,
                         presenterBinder: PresenterBindingFactory): NfcPresenter {
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    /**
     * Returns the given router unchanged, typed as NfcRouter.
     */
    fun provideRouter(router: NfcRouterImpl): NfcRouter {
        return router
    }
}
