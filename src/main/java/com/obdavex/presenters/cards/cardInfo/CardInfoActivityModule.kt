/*
 * Dagger module for the card info activity. It reads the screen's arguments from the lifecycle
 * component and exposes the concrete activity as its base activity type.
 */
package com.obdavex.presenters.cards.cardInfo

import com.obdavex.BaseActivity
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.presenters.cards.cardInfo.presenter.CardInfoArgs
import com.obdavex.presenters.cards.cardInfo.view.CardInfoActivity
import dagger.Module
import dagger.Provides

@Module
class CardInfoActivityModule {

    @Provides
    fun provideCardPresenter(lifecycleComponent: LifecycleComponent): CardInfoArgs {
        // The cast throws ClassCastException if the stored view args are of another type.
        return lifecycleComponent.getViewArgsOrThrow() as CardInfoArgs
    }

    @Provides
    fun provideActivity(activity: CardInfoActivity): BaseActivity {
        return activity
    }
}
