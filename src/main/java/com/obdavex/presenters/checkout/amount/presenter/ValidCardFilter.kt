/*
 * Lets through only card updates whose card reports being unconfirmed with confirmation done.
 */
package com.obdavex.presenters.checkout.amount.presenter

import com.obdavex.model.checkout.ExternalCard
import io.reactivex.functions.Predicate

object ValidCardFilter : Predicate<ExternalCard> {

    override fun test(it: ExternalCard) = it.isUnconfirmedAndConfirmDone()

}
