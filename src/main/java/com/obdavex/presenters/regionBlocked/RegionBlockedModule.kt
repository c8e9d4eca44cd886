/*
 * Supplies the region-blocked screen's dependencies: the presenter as its actions interface, the
 * activity as a BaseActivity, and the router implementation behind its interface.
 */
package com.obdavex.presenters.regionBlocked

import com.obdavex.BaseActivity
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.regionBlocked.controller.RegionBlockedRouterImpl
import com.obdavex.presenters.regionBlocked.presenter.RegionBlockedPresenter
import com.obdavex.presenters.regionBlocked.view.RegionBlockedActivity

class RegionBlockedModule {

    fun providePresenter(presenter: RegionBlockedPresenter, view: RegionBlockedActivity, presenterBinder: PresenterBindingFactory): RegionBlockedActions {
        // Binding to the activity happens here, as a side effect of providing the presenter.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    fun provideView(activity: RegionBlockedActivity) = activity as BaseActivity

    fun provideRouter(router: RegionBlockedRouterImpl): RegionBlockedRouter = router

}
