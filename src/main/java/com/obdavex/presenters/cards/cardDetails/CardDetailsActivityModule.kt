/*
 * Supplies the card details screen's dependencies: the view args from the lifecycle component,
 * cast to CardDetailsArgs, and the activity as BaseActivity. Args of any other type make the cast
 * throw ClassCastException.
 */
package com.obdavex.presenters.cards.cardDetails

import com.obdavex.BaseActivity
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.presenters.cards.cardDetails.presenter.CardDetailsArgs
import com.obdavex.presenters.cards.cardDetails.view.CardDetailsActivity
import dagger.Module
import dagger.Provides

@Module
class CardDetailsActivityModule {
    @Provides
    fun provideCardDetailsPresenter(lifecycleComponent: LifecycleComponent): CardDetailsArgs =
        (lifecycleComponent.getViewArgsOrThrow() as CardDetailsArgs)

    @Provides
    fun activity(activity: CardDetailsActivity): BaseActivity = activity
}
