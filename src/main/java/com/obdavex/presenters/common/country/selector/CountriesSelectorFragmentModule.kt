/*
 * Supplies the selector fragment's dependencies: the presenter bound to the fragment, the fragment
 * as a BaseFragment, and CountriesSelectorResultRouter as the router that hands the selection
 * back.
 */
package com.obdavex.presenters.common.country.selector

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.common.country.selector.factory.CountriesSelectorResultRouter
import com.obdavex.presenters.common.country.selector.presenter.CountriesSelectorPresenter
import com.obdavex.presenters.common.country.selector.view.CountriesSelectorFragment

class CountriesSelectorFragmentModule {

    fun providePresenter(presenter: CountriesSelectorPresenter,
                         view: CountriesSelectorFragment,
                         presenterBinder: PresenterBindingFactory): CountriesSelectorPresenterContract {
        // Binding happens before the presenter is returned, so whoever receives the contract gets
        // a presenter already tied to this fragment.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    fun provideFragmentView(fragment: CountriesSelectorFragment): BaseFragment {
        return fragment
    }

    fun provideRouter(router: CountriesSelectorResultRouter): CountriesSelectorRouter {
        return router
    }

}
