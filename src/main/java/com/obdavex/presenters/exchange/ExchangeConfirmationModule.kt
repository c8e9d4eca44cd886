/*
 * A Dagger module that wires the exchange confirmation screen. It pulls ExchangeConfirmationArgs
 * from the lifecycle component and exposes ExchangeConfirmationFragment both as
 * MoneyOperationConfirmationFragment and as BaseFragment. It binds ExchangeConfirmationPresenter
 * to that fragment and supplies ResultRouter as the ExchangeConfirmationRouter.
 */
package com.obdavex.presenters.exchange

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.common.confirmation.MoneyOperationConfirmationFragment
import com.obdavex.presenters.exchange.factory.ResultRouter
import com.obdavex.presenters.exchange.presenter.ExchangeConfirmationArgs
import com.obdavex.presenters.exchange.presenter.ExchangeConfirmationPresenter
import com.obdavex.presenters.exchange.view.ExchangeConfirmationFragment
import dagger.Module
import dagger.Provides

@Module
class ExchangeConfirmationModule {

    @Provides
    fun provideConfirmationPresenterArgs(lifecycleComponent: LifecycleComponent): ExchangeConfirmationArgs {
        // The cast fails with ClassCastException if the screen was opened with args of another
        // type.
        return lifecycleComponent.getViewArgsOrThrow() as ExchangeConfirmationArgs
    }

    @Provides
    fun bindConfirmationPresenter(
      presenter: ExchangeConfirmationPresenter,
      view: MoneyOperationConfirmationFragment,
      presenterBinder: PresenterBindingFactory
    ): ExchangeConfirmationPresenterContract {
        // Binding happens before the presenter is returned, so anyone injecting the contract gets
        // a presenter already attached to the fragment.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    @Provides
    fun provideMoneyConfirmationView(view: ExchangeConfirmationFragment): MoneyOperationConfirmationFragment {
        // This lets the binding above receive the exchange fragment where a
        // MoneyOperationConfirmationFragment is expected.
        return view
    }

    @Provides
    fun provideConfirmationView(fragment: ExchangeConfirmationFragment): BaseFragment {
        return fragment
    }

    @Provides
    fun provideErrorRouter(router: ResultRouter): ExchangeConfirmationRouter {
        return router
    }
}
