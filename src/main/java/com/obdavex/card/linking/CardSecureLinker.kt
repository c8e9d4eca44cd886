/*
 * Contract for turning card security details plus a billing address into a token delivered as a
 * single string.
 */
package com.obdavex.card.linking

import com.obdavex.model.checkout.SecurityCardDetails
import com.obdavex.model.profile.Address
import io.reactivex.Single

interface CardSecureLinker {
    fun createCardToken(securityCardDetails: SecurityCardDetails, billingAddress: Address): Single<String>
}
