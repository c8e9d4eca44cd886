/*
 * Wires the account details header. The header fragment serves as both BaseFragment and BaseView.
 * AccountDetailsPresenter is handed out as AccountDetailsAccountActions, and
 * DefaultAccountStateFactory stands behind AccountStateFactory.
 */
package com.obdavex.presenters.accountDetails

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.accountDetails.presenter.AccountDetailsPresenter
import com.obdavex.presenters.accountDetails.presenter.AccountStateFactory
import com.obdavex.presenters.accountDetails.presenter.DefaultAccountStateFactory
import com.obdavex.presenters.accountDetails.view.AccountDetailsHeaderFragment

class AccountDetailsFragmentModule {

    fun provideView(fragment: AccountDetailsHeaderFragment): BaseFragment = fragment

    fun provideBaseView(fragment: AccountDetailsHeaderFragment): BaseView = fragment

    fun providePresenter(
        presenter: AccountDetailsPresenter,
        view: AccountDetailsHeaderFragment,
        presenterBinder: PresenterBindingFactory
    ): AccountDetailsAccountActions {
        // Binding happens here, before the return, so the receiver gets a presenter already bound
        // to this header fragment and needs no separate bind call.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    fun provideViewModel(accountViewModelFactory: DefaultAccountStateFactory): AccountStateFactory {
        return accountViewModelFactory
    }
}
