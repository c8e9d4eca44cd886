/*
 * Wires the transfer flow's use of the shared email confirmation screen. The transfer-specific
 * presenter is bound to the generic EmailConfirmationFragment and is then also offered as the
 * generic email confirmation presenter. The router is exposed as the FAQ navigator, and the
 * fragment as a BaseFragment.
 */
package com.obdavex.presenters.cryptoTransfer

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.cryptoTransfer.confirm.CryptoTransferEmailConfirmationContract
import com.obdavex.presenters.cryptoTransfer.confirm.CryptoTransferFaqNavigator
import com.obdavex.presenters.cryptoTransfer.confirm.router.CryptoTransferRouterWithFaq
import com.obdavex.presenters.cryptoTransfer.confirm.presenter.CryptoTransferEmailConfirmationPresenter
import com.obdavex.presenters.emailConfirmation.EmailConfirmationContract
import com.obdavex.presenters.emailConfirmation.view.EmailConfirmationFragment
import com.obdavex.presenters.info.infoView.InfoViewArgs

class CryptoTransferEmailConfirmationModule {

    fun bindEmailConfirmationPresenter(
            presenter: CryptoTransferEmailConfirmationPresenter,
            view: EmailConfirmationFragment,
            presenterBinder: PresenterBindingFactory
    ): CryptoTransferEmailConfirmationContract.Presenter {
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    fun provideInfoState(lifecycleComponent: LifecycleComponent): InfoViewArgs {
        // Missing arguments are not an error here: a default InfoViewArgs is used when the
        // lifecycle component has none.
        return lifecycleComponent.getViewArgs() ?: InfoViewArgs()
    }

    fun provideEmailConfirmationView(fragment: EmailConfirmationFragment): BaseFragment {
        return fragment
    }

    fun provideEmailConfirmationRouter(router: CryptoTransferRouterWithFaq): CryptoTransferFaqNavigator {
        return router
    }

    /**
     * Widens the transfer contract presenter to the generic EmailConfirmationContract.Presenter.
     * It takes the type that bindEmailConfirmationPresenter returns.
     */
    fun provideEmailConfirmationPresenter(presenter: CryptoTransferEmailConfirmationContract.Presenter): EmailConfirmationContract.Presenter {
        return presenter
    }
}
