/*
 * Supplies the PIN info screen's dependencies to Dagger: the args read from the lifecycle
 * component, the fragment as its base view, and the presenter, which is bound to the fragment
 * before being returned under its contract type.
 */
package com.obdavex.presenters.cards.pinInfo

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.cards.pinInfo.presenter.CardPinInfoPresenter
import com.obdavex.presenters.cards.pinInfo.view.CardPinInfoArgs
import com.obdavex.presenters.cards.pinInfo.view.CardPinInfoFragment
import dagger.Module
import dagger.Provides

@Module
class CardPinInfoModule {

    @Provides
    fun provideArgs(lifecycleComponent: LifecycleComponent): CardPinInfoArgs =
            lifecycleComponent.getViewArgsOrThrow() as CardPinInfoArgs

    @Provides
    fun provideView(fragment: CardPinInfoFragment): BaseFragment = fragment

    @Provides
    fun bindPresenter(
            presenter: CardPinInfoPresenter,
            view: CardPinInfoFragment,
            presenterBinder: PresenterBindingFactory
    ): CardPinInfoPresenterContract {
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

}
