/*
 * Gives the home screen its presenter, view and router; the header fragment serves as the view.
 */
package com.obdavex.presenters.home

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.home.balance.HomePresenterImpl
import com.obdavex.presenters.home.flow.router.HomeRouter
import com.obdavex.presenters.home.header.HomeHeaderFragment

class HomePresenterModule {

    /**
     * Binds the presenter to the header before returning it.
     */
    fun providePresenter(presenter: HomePresenterImpl, view: HomeHeaderFragment, presenterBinder: PresenterBindingFactory): HomePresenter {
        // The presenter is bound before it is returned, so whoever receives it gets one already
        // tied to the header.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    fun provideView(view: HomeHeaderFragment): BaseFragment = view

    fun provideRouter(router: HomeRouter): HomeFlowRouter = router
}
