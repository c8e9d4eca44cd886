package com.obdavex.presenters.settings.general.module

import com.obdavex.presenters.checkout.cards.CardListNavigator
import com.obdavex.presenters.checkout.cards.interactors.CardListNavigationRouter
import com.obdavex.presenters.settings.general.GeneralSettingsScreen
import dagger.Module
import dagger.Provides

@Module
class SettingsRouterModule {
    /**
     * Exposes the implementation under the screen interface the presenter depends on.
     */
    @Provides
    fun provideRouter(router: SettingsRouterImpl) =
        router as GeneralSettingsScreen

    /**
     * Card list navigation is backed by CardListNavigationRouter.
     */
    @Provides
    fun provideLinkedCardsRouter(linkedCardRouter: CardListNavigationRouter) =
        linkedCardRouter as CardListNavigator
}
