/*
 * DefaultCardBlocker attaches this consumer with doOnSubscribe. On each subscription it sends the
 * card's currency code and the BLOCK status through the blocker's tracker.
 */
package com.obdavex.domain.card

import com.obdavex.analytics.tracking.CardTracker
import com.obdavex.model.accounts.Card
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

// Reports the block request to analytics once it is subscribed.
internal class BlockTrackingConsumer(
    private val blocker: DefaultCardBlocker,
    private val card: Card
) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        blocker.tracker.trackCardReissue(card.currency.code, CardTracker.CardStatus2.BLOCK)
    }
}
