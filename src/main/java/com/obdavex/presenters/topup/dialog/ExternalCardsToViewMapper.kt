/*
 * A stateless RxJava mapping step that wraps each external card in a LinkedCardItem and keeps the
 * order; an empty list yields an empty list.
 */
package com.obdavex.presenters.topup.dialog

import com.obdavex.model.checkout.ExternalCard
import com.obdavex.presenters.cards.common.LinkedCardItem
import io.reactivex.functions.Function

object ExternalCardsToViewMapper : Function<List<ExternalCard>, List<LinkedCardItem>> {

    override fun apply(t: List<ExternalCard>): List<LinkedCardItem> =
            t.map { LinkedCardItem(it) }
}
