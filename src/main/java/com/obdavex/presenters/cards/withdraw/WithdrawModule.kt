/*
 * Dagger module for the withdraw amount fragment: it exposes the fragment as BaseFragment, binds
 * WithdrawPresenter to it and serves it as WithdrawOperationView, and picks the WithdrawBehavior
 * for the flow's mode.
 */
package com.obdavex.presenters.cards.withdraw

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.cards.withdraw.presenter.MaxAmountBehaviorImpl
import com.obdavex.presenters.cards.withdraw.presenter.WithdrawBehavior
import com.obdavex.presenters.cards.withdraw.presenter.WithdrawFlowArgs
import com.obdavex.presenters.cards.withdraw.presenter.WithdrawMaxAmountProvider
import com.obdavex.presenters.cards.withdraw.presenter.WithdrawMode
import com.obdavex.presenters.cards.withdraw.presenter.WithdrawPresenter
import com.obdavex.presenters.cards.withdraw.view.WithdrawFragment
import dagger.Lazy
import dagger.Module
import dagger.Provides

@Module
class WithdrawModule {

    @Provides
    fun provideView(fragment: WithdrawFragment): BaseFragment {
        return fragment
    }

    @Provides
    fun bindPresenter(
            presenter: WithdrawPresenter,
            view: WithdrawFragment,
            presenterBinder: PresenterBindingFactory
    ): WithdrawOperationView {
        // Binding runs inside the provider, so the presenter is tied to the fragment before
        // anything receives it.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    // Picks the behaviour matching the direction of the withdraw flow
    @Provides
    fun providePresenter(
            args: WithdrawFlowArgs,
            fromCard: Lazy<WithdrawMaxAmountProvider>,
            toCard: Lazy<MaxAmountBehaviorImpl>
    ): WithdrawBehavior {
        // Lazy keeps the unchosen implementation from being constructed; FROM_CARD uses
        // WithdrawMaxAmountProvider and TO_CARD uses MaxAmountBehaviorImpl.
        return when (args.mode) {
            WithdrawMode.FROM_CARD -> fromCard.get()
            WithdrawMode.TO_CARD -> toCard.get()
        }
    }
}
