/*
 * Wires the copy-address screen by binding the presenter to its view and exposing that presenter
 * under two roles. It also maps the router interface to its implementation.
 */
package com.obdavex.presenters.copycryptoaddress

import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.common.copyCryptoAddress.presenter.CopyCryptoAddressPresenter
import com.obdavex.presenters.copycryptoaddress.dialog.CopyCryptoAddressDialog
import com.obdavex.presenters.copycryptoaddress.router.CopyCryptoAddressRouterImpl

class CopyCryptoAddressModule {

    fun providePresenter(
        presenter: CopyCryptoAddressPresenter,
        view: BaseView,
        presenterBinder: PresenterBindingFactory
    ): CopyCryptoAddressContract {
        // Binding must happen before the presenter is handed out, so it is attached to the view's
        // lifecycle once it is in use.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    /**
     * The same presenter instance serves as the dialog's Callback, so taps in the sheet reach the
     * presenter.
     */
    fun provideView(presenter: CopyCryptoAddressContract): CopyCryptoAddressDialog.Callback {
        return presenter
    }

    fun provideRouter(router: CopyCryptoAddressRouterImpl): CopyCryptoAddressRouter {
        return router
    }
}
