/*
 * Dagger module wiring the pick subscreen. The injected PickCDDParamPresenter is bound to the
 * fragment and is then handed out both as the presenter contract and as the
 * CountriesSelectorListener, so country-selector callbacks reach that same presenter.
 * CountriesPickRouter serves as the screen's router.
 */
package com.obdavex.presenters.verification.cdd.pick

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.common.country.selector.CountriesSelectorListener
import com.obdavex.presenters.verification.cdd.pick.presenter.PickCDDParamPresenter
import com.obdavex.presenters.verification.cdd.pick.router.CountriesPickRouter
import com.obdavex.presenters.verification.cdd.pick.view.PickCDDParamFragment
import dagger.Module
import dagger.Provides

@Module
class PickCDDParamModule {

    @Provides
    fun providePresenter(
            presenter: PickCDDParamPresenter,
            view: PickCDDParamFragment,
            presenterBinder: PresenterBindingFactory
    ): PickCDDParamPresenterContract {
        // Binding happens before the presenter is returned, so any consumer of the contract gets
        // one already attached to the fragment.
        presenterBinder.bindPresenter(view, presenter)

        return presenter
    }

    @Provides
    fun provideFragment(fragment: PickCDDParamFragment): BaseFragment = fragment

    @Provides
    fun provideCountriesSelector(presenter: PickCDDParamPresenterContract): CountriesSelectorListener {
        return presenter
    }

    @Provides
    fun provideRouter(router: CountriesPickRouter): PickCDDParamRouter {
        return router
    }
}
