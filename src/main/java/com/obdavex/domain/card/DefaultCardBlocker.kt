/*
 * Blocks and unblocks cards by id through CardManagement and hooks analytics on with
 * doOnSubscribe. Tracking fires on each subscription, not when block or unblock is called. tracker
 * is internal so the tracking consumers can reach it.
 */
package com.obdavex.domain.card

import com.obdavex.accounts.CardManagement
import com.obdavex.analytics.tracking.CardTracker
import com.obdavex.model.accounts.Card
import io.reactivex.Completable

class DefaultCardBlocker(
    private val cardService: CardManagement,
    internal val tracker: CardTracker
) : CardBlocker {

    override fun unblock(card: Card): Completable {
        return cardService.unblock(card.id)
            .doOnSubscribe(UnblockTrackingConsumer(this, card))
    }

    override fun block(card: Card): Completable {
        return cardService.block(card.id)
            .doOnSubscribe(BlockTrackingConsumer(this, card))
    }
}
