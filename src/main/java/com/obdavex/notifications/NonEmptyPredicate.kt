/*
 * Rx predicate that passes only non-empty notification lists; the store uses it so an empty local
 * list never emits.
 */
package com.obdavex.notifications

import com.obdavex.model.notifications.Notification
import io.reactivex.functions.Predicate

internal object NonEmptyPredicate : Predicate<List<Notification>> {

    override fun test(notifications: List<Notification>) = notifications.isNotEmpty()
}
