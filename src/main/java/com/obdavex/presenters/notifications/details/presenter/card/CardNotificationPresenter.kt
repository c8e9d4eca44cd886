/*
 * Sends the user from a card notification to the matching card's info screen as soon as the view
 * attaches. A notification that already carries a card id is routed at once. Order and request
 * notifications first look the card up through CardsUseCase with a five-second timeout. One shared
 * tagged observer then either routes to the found card or finishes the screen on error.
 */
package com.obdavex.presenters.notifications.details.presenter.card

import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.card.CardsUseCase
import com.obdavex.model.accounts.Card
import com.obdavex.model.currency.defaultIfNull
import com.obdavex.model.notifications.BaseCardNotification
import com.obdavex.model.notifications.CardRequestedNotification
import com.obdavex.model.notifications.Notification
import com.obdavex.model.notifications.OrderCardNotification
import com.obdavex.presenters.notifications.details.NotificationDetailsBasePresenter
import com.obdavex.presenters.notifications.details.NotificationDetailsContract
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class CardNotificationPresenter(
    private val router: CardNotificationRouter,
    private val notification: Notification,
    private val cardsUseCase: CardsUseCase
) : BasePresenterImpl<NotificationDetailsContract.View>(), NotificationDetailsBasePresenter {

    /**
     * Assigned in onAttach before any binding, so it must not be read earlier; the next action
     * below reads its own tag.
     */
    private lateinit var cardObserver: TagObserver<Card>

    override fun onAttach(output: NotificationDetailsContract.View, observerFactory: ObserverFactory) {
        showProgressByTag("endless-progress", ProgressType.BLOCKING)

        cardObserver = observerFactory.newBuilder<Card>(progressBehavior = ProgressBehavior.NEVER, defaultErrorBehavior = PresenterDataMode.SHOW_ALL).apply {
            addNextAction {
                // The subscription bound under this observer's tag is dropped before navigating to
                // the emitted card's id.
                unsubscribe(cardObserver.tag)
                router.showCardInfo(it.id)
            }
            // Any error finishes the screen and makes the predicate return false. This includes
            // the TimeoutException that timeout raises when no card arrives within five seconds.
            withErrorPredicate {
                router.finish()
                false
            }
        }.build()

        // Types are tested top to bottom and the first match wins; any other notification finishes
        // the screen without a lookup.
        when (notification) {
            is BaseCardNotification -> router.showCardInfo(notification.cardId)
            is OrderCardNotification -> {
                val observable = cardsUseCase.findCard(notification.cardCurrency.defaultIfNull(), notification.cardFormat).timeout(5, TimeUnit.SECONDS)
                bindObservable(observable, cardObserver)
            }
            is CardRequestedNotification -> {
                val observable = cardsUseCase.findCard(notification.currency.defaultIfNull(), notification.format).timeout(5, TimeUnit.SECONDS)
                bindObservable(observable, cardObserver)
            }
            else -> router.finish()
        }
    }
}
