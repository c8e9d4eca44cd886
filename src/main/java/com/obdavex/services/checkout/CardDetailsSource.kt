package com.obdavex.services.checkout

import com.obdavex.model.checkout.SecurityCardDetails
import com.obdavex.presenters.checkout.cardDetails.factories.CardDetails2
import io.reactivex.Single

/**
 * Turns card form input into SecurityCardDetails. Failures are reported through the returned
 * Single.
 */
interface CardDetailsSource {

    fun getSecurityCardDetails(data: CardDetails2): Single<SecurityCardDetails>
}
