/*
 * Dagger module that provides the same fragment as both the screen and the view. It provides the
 * router wrapper as the router contract, and a presenter that is bound to that view inside its
 * provider.
 */
package com.obdavex.presenters.accounts.manage

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.accounts.manage.presenter.ManageAccountsPresenter
import com.obdavex.presenters.accounts.manage.router.ManageAccountsRouterWrapper
import com.obdavex.presenters.accounts.manage.view.ManageAccountsFragment
import dagger.Module
import dagger.Provides

@Module
class ManageAccountsModule {

    @Provides
    fun providePresenter(presenter: ManageAccountsPresenter,
                         view: ManageAccountsContract.View,
                         presenterBinder: PresenterBindingFactory): ManageAccountsPresenterContract =
            presenter.apply {
                // Binding runs inside apply, so the presenter handed out is the injected instance
                // itself, already passed to the binder together with the view.
                presenterBinder.bindPresenter(view, this)
            }

    @Provides
    fun provideScreen(fragment: ManageAccountsFragment): BaseFragment = fragment

    @Provides
    fun provideRouter(router: ManageAccountsRouterWrapper): ManageAccountsRouterContract = router

    @Provides
    fun provideView(fragment: ManageAccountsFragment): ManageAccountsContract.View = fragment

}
