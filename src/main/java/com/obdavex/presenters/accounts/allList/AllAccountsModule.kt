/*
 * Wires the all-accounts screen together: the presenter is bound to its view before it is handed
 * out, and the concrete screen fragment and router are exposed under their base or interface
 * types.
 */
package com.obdavex.presenters.accounts.allList

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.accounts.allList.presenter.AllAccountsPresenter
import com.obdavex.presenters.accounts.allList.routing.AllAccountsRouterImpl
import com.obdavex.presenters.accounts.allList.view.AllAccountsScreen

class AllAccountsModule {
    fun providePresenter(
        presenter: AllAccountsPresenter,
        view: AllAccountsContract.View,
        presenterBinder: PresenterBindingFactory
    ): AllAccountsPresenterContract {
        // Binding happens here, before the presenter is returned, so anyone who receives the
        // presenter gets one already tied to this view.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    fun provideFragmentScreen(fragment: AllAccountsScreen): BaseFragment = fragment

    fun provideRouter(router: AllAccountsRouterImpl): AllAccountsRouter = router

    fun provideView(fragment: AllAccountsScreen): AllAccountsContract.View = fragment
}
