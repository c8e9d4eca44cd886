/*
 * Dagger module for the card currency fragment. It binds the card type presenter to the fragment
 * while providing it as CardTypeActions, and exposes the fragment as BaseFragment.
 */
package com.obdavex.presenters.orderCard

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.orderCard.presenter.CardTypePresenter
import com.obdavex.presenters.orderCard.view.CardCurrencyFragment
import dagger.Module
import dagger.Provides

@Module
class OrderCardViewModule {

    /**
     * Binding happens in apply, so the presenter is attached to the fragment before anyone
     * receives it.
     */
    @Provides
    fun provideCardTypeActions(
            presenter: CardTypePresenter,
            view: CardCurrencyFragment,
            presenterBinder: PresenterBindingFactory
    ): CardTypeActions =
            presenter.apply { presenterBinder.bindPresenter(view, presenter) }

    @Provides
    fun provideBaseFragment(fragment: CardCurrencyFragment): BaseFragment = fragment
}
