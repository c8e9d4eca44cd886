/*
 * DefaultCardBlocker.unblock hooks this consumer on with doOnSubscribe. Each subscription sends
 * the card's currency code with the UNBLOCK status to the blocker's tracker.
 */
package com.obdavex.domain.card

import com.obdavex.analytics.tracking.CardTracker
import com.obdavex.model.accounts.Card
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

// Reports the unblock request to analytics once it is subscribed.
internal class UnblockTrackingConsumer(
    private val blocker: DefaultCardBlocker,
    private val card: Card
) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        blocker.tracker.trackCardReissue(card.currency.code, CardTracker.CardStatus2.UNBLOCK)
    }
}
