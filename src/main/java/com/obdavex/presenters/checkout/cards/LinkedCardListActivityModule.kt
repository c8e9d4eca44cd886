/*
 * Dagger module for the linked-card list activity. It supplies the screen's LinkedCardsArgs
 * through the lifecycle component's getViewArgsOrThrow and exposes the activity as a BaseActivity.
 */
package com.obdavex.presenters.checkout.cards

import com.obdavex.BaseActivity
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.presenters.checkout.cards.presenter.LinkedCardsArgs
import com.obdavex.presenters.checkout.cards.view.LinkedCardListActivity
import dagger.Module
import dagger.Provides

@Module
class LinkedCardListActivityModule {

    @Provides
    fun provideLifecyclePresenter(lifecycleComponent: LifecycleComponent): LinkedCardsArgs
            = lifecycleComponent.getViewArgsOrThrow<LinkedCardsArgs>()

    @Provides
    fun provideActivity(activity: LinkedCardListActivity): BaseActivity = activity
}
