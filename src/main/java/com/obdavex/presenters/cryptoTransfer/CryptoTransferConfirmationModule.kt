/*
 * Wires the transfer confirmation screen, which runs on a timer. Timer ticks come from the
 * refresh-interval stream, and the confirmation model is read from the lifecycle component's
 * arguments. The timer presenter is also exposed as the countdown callbacks, and the other methods
 * return their argument under a base or interface type.
 */
package com.obdavex.presenters.cryptoTransfer

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.domain.rate.RefreshIntervalSource
import com.obdavex.presenters.common.timer.CountDownTimerCallbacks
import com.obdavex.presenters.cryptoTransfer.confirm.CryptoTransferConfirmNavigator
import com.obdavex.presenters.cryptoTransfer.confirm.CryptoTransferConfirmTimerPresenter
import com.obdavex.presenters.cryptoTransfer.confirm.view.CryptoTransferConfirmationView
import com.obdavex.presenters.cryptoTransfer.confirm.router.CryptoTransferConfirmRouter
import com.obdavex.presenters.cryptoTransfer.confirm.presenter.CryptoTransferConfirmationPresenter
import com.obdavex.presenters.cryptoTransfer.confirm.presenter.TransferConfirmModel
import io.reactivex.Observable

class CryptoTransferConfirmationModule {

    /**
     * The shared refresh-interval stream is passed through unchanged as the Observable<Int> of
     * ticks.
     */
    fun provideTimerTicks(timersUseCase: RefreshIntervalSource): Observable<Int> {
        return timersUseCase.refreshIntervalStream
    }

    fun bindConfirmationPresenter(
            presenter: CryptoTransferConfirmationPresenter,
            view: CryptoTransferConfirmationView,
            presenterBinder: PresenterBindingFactory
    ): CryptoTransferConfirmTimerPresenter {
        // The presenter is bound to the view before it is returned. provideTimerCallbacks takes
        // this same CryptoTransferConfirmTimerPresenter type, so the callbacks it provides come
        // from this bound presenter.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    fun provideConfirmationPresenterFromLifecycle(lifecycleComponent: LifecycleComponent): TransferConfirmModel {
        // This uses the OrThrow accessor, so the screen must be opened with a TransferConfirmModel
        // as its arguments.
        return lifecycleComponent.getViewArgsOrThrow()
    }

    fun provideConfirmationFragment(fragment: CryptoTransferConfirmationView): BaseFragment {
        return fragment
    }

    /**
     * The timer presenter itself serves as the countdown callbacks, so timer events are reported
     * back to that presenter.
     */
    fun provideTimerCallbacks(presenter: CryptoTransferConfirmTimerPresenter): CountDownTimerCallbacks {
        return presenter
    }

    fun provideConfirmationRouter(router: CryptoTransferConfirmRouter): CryptoTransferConfirmNavigator {
        return router
    }

    fun provideConfirmationBaseView(fragment: CryptoTransferConfirmationView): BaseView {
        return fragment
    }
}
