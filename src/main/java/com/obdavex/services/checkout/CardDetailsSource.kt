/*
 * Contract that turns raw card form input into SecurityCardDetails asynchronously, as a Single
 * that may fail.
 */
package com.obdavex.services.checkout

import com.obdavex.model.checkout.SecurityCardDetails
import com.obdavex.presenters.checkout.cardDetails.factories.CardInputData
import io.reactivex.Single

interface CardDetailsSource {

    fun getSecurityCardDetails(data: CardInputData): Single<SecurityCardDetails>
}
