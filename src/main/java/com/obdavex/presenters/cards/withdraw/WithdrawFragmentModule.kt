/*
 * Dagger module for the withdraw confirmation fragment. It exposes the fragment as BaseFragment,
 * binds the confirmation presenter to it and hands that presenter out as WithdrawFlowPresenter. It
 * also reads WithdrawConfirmationArgs from the lifecycle component. Which CardInfoProvider is used
 * depends on the mode in WithdrawFlowArgs.
 */
package com.obdavex.presenters.cards.withdraw

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.cards.withdraw.presenter.CardInfoProvider
import com.obdavex.presenters.cards.withdraw.presenter.ContextCardInfoProvider
import com.obdavex.presenters.cards.withdraw.presenter.ResourcesCardInfoProvider
import com.obdavex.presenters.cards.withdraw.presenter.WithdrawConfirmationArgs
import com.obdavex.presenters.cards.withdraw.presenter.WithdrawConfirmationPresenter
import com.obdavex.presenters.cards.withdraw.presenter.WithdrawFlowArgs
import com.obdavex.presenters.cards.withdraw.presenter.WithdrawMode
import com.obdavex.presenters.cards.withdraw.view.WithdrawConfirmationFragment
import dagger.Lazy
import dagger.Module
import dagger.Provides

@Module
class WithdrawFragmentModule {

    // Picks the card info source matching the direction of the withdraw flow
    @Provides
    fun provideFromPresenter(
            args: WithdrawFlowArgs,
            fromCard: Lazy<ResourcesCardInfoProvider>,
            fromAccount: Lazy<ContextCardInfoProvider>
    ): CardInfoProvider {
        // Because of Lazy, only the provider for the active mode is built. Since when is used here
        // as an expression over the enum, adding a WithdrawMode value will not compile until it
        // gets a branch here.
        return when (args.mode) {
            WithdrawMode.FROM_CARD -> fromCard.get()
            WithdrawMode.TO_CARD -> fromAccount.get()
        }
    }

    @Provides
    fun provideFragment(fragment: WithdrawConfirmationFragment): BaseFragment {
        return fragment
    }

    @Provides
    fun bindFlowPresenter(
            presenter: WithdrawConfirmationPresenter,
            view: WithdrawConfirmationFragment,
            presenterBinder: PresenterBindingFactory
    ): WithdrawFlowPresenter {
        // Binding happens before the return, so the injected presenter is already tied to this
        // fragment.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    @Provides
    fun getFlowPresenter(lifecycleComponent: LifecycleComponent): WithdrawConfirmationArgs {
        return lifecycleComponent.getViewArgsOrThrow()
    }
}
