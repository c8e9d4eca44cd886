/*
 * Dagger module for the accounts list that exposes AccountsFragment as the view and binds
 * AccountsPresenter to that view before returning it. It also supplies card callbacks from the
 * fragment's presenter and maps the navigator to AccountsRouterImpl.
 */
package com.obdavex.presenters.accounts.list

import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.accounts.list.flows.AccountsRouterImpl
import com.obdavex.presenters.accounts.list.presenter.AccountsPresenter
import com.obdavex.presenters.accounts.list.viewinjection.AccountCardCallbacks
import com.obdavex.presenters.accounts.list.viewinjection.AccountsFragment
import dagger.Module
import dagger.Provides

@Module
class AccountsModule {

    @Provides
    fun provideView(fragment: AccountsFragment): AccountsContract.View = fragment

    @Provides
    fun bindPresenter(
            presenter: AccountsPresenter,
            view: AccountsContract.View,
            presenterBinder: PresenterBindingFactory): AccountsListPresenter {
        // Binding happens inside the provider, so every AccountsListPresenter it returns is
        // already attached to the view.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    /**
     * Card callbacks resolve to the fragment's presenter.
     */
    @Provides
    fun provideInteractor(fragment: AccountsFragment): AccountCardCallbacks = fragment.presenter

    @Provides
    fun provideRouter(router: AccountsRouterImpl): AccountsNavigator = router
}
