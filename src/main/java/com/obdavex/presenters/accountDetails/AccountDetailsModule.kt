/*
 * Wires the account details actions area. The action fragment serves as BaseFragment,
 * AccountDetailsActionsPresenter is handed out as AccountDetailsPresenterActions, and
 * DefaultAccountStateFactory stands behind AccountStateFactory.
 */
package com.obdavex.presenters.accountDetails

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.accountDetails.presenter.AccountDetailsActionsPresenter
import com.obdavex.presenters.accountDetails.presenter.AccountStateFactory
import com.obdavex.presenters.accountDetails.presenter.DefaultAccountStateFactory
import com.obdavex.presenters.accountDetails.view.AccountDetailsActionFragment

class AccountDetailsModule {

    fun provideView(fragment: AccountDetailsActionFragment): BaseFragment = fragment

    fun providePresenter(
        presenter: AccountDetailsActionsPresenter,
        view: AccountDetailsActionFragment,
        presenterBinder: PresenterBindingFactory
    ): AccountDetailsPresenterActions {
        // Binds the presenter to the action fragment before returning it, so callers never receive
        // an unbound presenter.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    fun provideViewModel(accountViewModelFactory: DefaultAccountStateFactory): AccountStateFactory {
        return accountViewModelFactory
    }
}
