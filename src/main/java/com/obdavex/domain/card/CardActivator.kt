/*
 * Contract for activating a card, which yields one activation response or an error.
 */
package com.obdavex.domain.card

import com.obdavex.model.accounts.CardActivationRequest
import com.obdavex.model.accounts.CardActivationResponse
import io.reactivex.Single

interface CardActivator {
    fun activate(request: CardActivationRequest): Single<CardActivationResponse>
}
