/*
 * Wires the amount-entry screen. Its arguments are read from the fragment, its presenter is bound
 * to the fragment before being returned, and the router and fragment are exposed under their
 * interface or base types.
 */
package com.obdavex.presenters.cryptoTransfer

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.cryptoTransfer.amount.AmountEnterPresenter
import com.obdavex.presenters.cryptoTransfer.amount.AmountRouterContract
import com.obdavex.presenters.cryptoTransfer.amount.router.AmountRouter
import com.obdavex.presenters.cryptoTransfer.amount.view.AmountEnterFragment
import com.obdavex.presenters.cryptoTransfer.amount.presenter.AmountEnterArgs
import com.obdavex.presenters.cryptoTransfer.amount.presenter.CryptoTransferAmountEnterPresenter
import com.obdavex.utils.view.getFragmentArgsOrThrow

class CryptoTransferAmountModule {

    /**
     * Despite its name, this method returns the AmountEnterArgs read from the fragment, not a
     * presenter. It uses the OrThrow accessor, so the fragment must carry these arguments.
     */
    fun provideAmountPresenterFromFragment(fragment: AmountEnterFragment): AmountEnterArgs {
        return fragment.getFragmentArgsOrThrow()
    }

    fun bindAmountPresenter(
            presenter: CryptoTransferAmountEnterPresenter,
            view: AmountEnterFragment,
            presenterBinder: PresenterBindingFactory
    ): AmountEnterPresenter {
        // Because binding happens before the return, any consumer of AmountEnterPresenter receives
        // a presenter already attached to its view.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    fun provideAmountRouter(router: AmountRouter): AmountRouterContract {
        return router
    }

    fun provideAmountView(fragment: AmountEnterFragment): BaseFragment {
        return fragment
    }
}
