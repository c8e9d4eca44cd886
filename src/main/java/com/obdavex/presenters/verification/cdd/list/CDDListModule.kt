/*
 * Supplies Dagger bindings for the checklist screen: the presenter is exposed both as the actions
 * interface and as the pick listener, CDDRouter serves as the list router, and the fragment as
 * BaseFragment.
 */
package com.obdavex.presenters.verification.cdd.list

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.verification.cdd.pick.PickResultListener
import dagger.Module
import dagger.Provides

@Module

class CDDListModule {
    @Provides
    fun providePresenter(
        presenter: CDDListPresenter,
        view: CDDListFragment,
        presenterBinder: PresenterBindingFactory
    ): CDDListActions {
        // Binding is a side effect of this provider, so it runs on each call of providePresenter.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    @Provides
    fun provideFragment(fragment: CDDListFragment): BaseFragment {
        return fragment
    }

    @Provides
    fun provideRouter(router: CDDRouter): CDDListRouter {
        return router
    }

    @Provides
    fun providePickResult(presenter: CDDListActions): PickResultListener {
        return presenter
    }
}
