/*
 * Binds the card notification screen's types for injection. The router implementation is exposed
 * as CardNotificationRouter, and six provider methods each return the same
 * CardNotificationPresenter typed as NotificationDetailsBasePresenter.
 */
package com.obdavex.presenters.notifications.details.presenter.card

import com.obdavex.presenters.notifications.details.NotificationDetailsBasePresenter

/**
 * Module for card notification details presenters and routers
 */
class CardNotificationModule {
    fun provideRouter(router: CardNotificationRouterImpl): CardNotificationRouter = router

    /**
     * Each of these methods takes the presenter and returns it unchanged, so only the method name
     * tells them apart.
     */
    fun providePresenter(presenter: CardNotificationPresenter): NotificationDetailsBasePresenter = presenter

    fun providePresenterAlias(presenter: CardNotificationPresenter): NotificationDetailsBasePresenter = presenter

    fun providePresenterCopy(presenter: CardNotificationPresenter): NotificationDetailsBasePresenter = presenter

    fun providePresenterAlt(presenter: CardNotificationPresenter): NotificationDetailsBasePresenter = presenter

    fun providePresenterSecondary(presenter: CardNotificationPresenter): NotificationDetailsBasePresenter = presenter

    fun providePresenterTertiary(presenter: CardNotificationPresenter): NotificationDetailsBasePresenter = presenter
}
