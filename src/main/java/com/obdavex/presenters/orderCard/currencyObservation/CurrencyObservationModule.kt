/*
 * Supplies the currency observation screen's Dagger bindings. It provides the screen's CardArgs
 * from the lifecycle component's view args, the presenter bound to its fragment, the fragment as
 * BaseFragment and the router implementation.
 */
package com.obdavex.presenters.orderCard.currencyObservation

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.orderCard.currencyObservation.injection.CurrencyObservationFragment
import com.obdavex.presenters.orderCard.currencyObservation.presenter.CardArgs
import com.obdavex.presenters.orderCard.currencyObservation.presenter.CurrencyObservationPresenter
import com.obdavex.presenters.orderCard.currencyObservation.router.CurrencyObservationRouterImpl
import dagger.Module
import dagger.Provides

@Module
class CurrencyObservationModule {

    /**
     * The cast throws ClassCastException when the view args are not CardArgs.
     */
    @Provides
    fun providePresenter(lifecycleComponent: LifecycleComponent): CardArgs =
        lifecycleComponent.getViewArgsOrThrow() as CardArgs

    @Provides
    fun bindPresenter(
        presenter: CurrencyObservationPresenter,
        view: CurrencyObservationFragment,
        presenterBinder: PresenterBindingFactory
    ): CurrencyObservationPresenterActions {
        // Binding happens as a side effect of resolving CurrencyObservationPresenterActions;
        // because the method is unscoped, it runs again for each request.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }


    @Provides
    fun provideView(fragment: CurrencyObservationFragment): BaseFragment =
        fragment

    @Provides
    fun provideRouter(router: CurrencyObservationRouterImpl): CurrencyObservationRouter =
        router

}
