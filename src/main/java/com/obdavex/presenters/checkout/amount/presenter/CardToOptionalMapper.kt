/*
 * Wraps each emitted card in a present Optional, so card updates share one type with the empty
 * timeout result.
 */
package com.obdavex.presenters.checkout.amount.presenter

import app.common.util.optional.Optional
import com.obdavex.model.checkout.ExternalCard
import io.reactivex.functions.Function

object CardToOptionalMapper: Function<ExternalCard, Optional<ExternalCard>> {

    override fun apply(it: ExternalCard) = Optional.of<ExternalCard>(it)

}
