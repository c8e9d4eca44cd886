/*
 * Turns any timer tick into an empty Optional card, ignoring the tick value, to signal that no
 * card update arrived in time.
 */
package com.obdavex.presenters.checkout.amount.presenter

import app.common.util.optional.Optional
import com.obdavex.model.checkout.ExternalCard
import io.reactivex.functions.Function

object EmptyCardOptionalMapper: Function<Long, Optional<ExternalCard>> {

    override fun apply(it: Long) = Optional.absent<ExternalCard>()

}
