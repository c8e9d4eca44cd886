/*
 * A Dagger module for the exchange fragment. It binds ExchangePresenter to ExchangeFragment and
 * exposes the fragment as a BaseFragment. It also supplies ConfirmRouter as the ExchangeRouter
 * that the presenter navigates through.
 */
package com.obdavex.presenters.exchange

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.exchange.factory.ConfirmRouter
import com.obdavex.presenters.exchange.presenter.ExchangePresenter
import com.obdavex.presenters.exchange.view.ExchangeFragment
import dagger.Module
import dagger.Provides

@Module
class ExchangePresenterModule {

    @Provides
    fun providePresenter(
            presenter: ExchangePresenter,
            view: ExchangeFragment,
            presenterBinder: PresenterBindingFactory): ExchangePresenterContract {
        // The presenter is attached to the fragment before it is returned, so injected contracts
        // are already bound.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    @Provides
    fun provideView(fragment: ExchangeFragment): BaseFragment {
        return fragment
    }

    @Provides
    fun provideRouter(router: ConfirmRouter): ExchangeRouter {
        return router
    }
}
