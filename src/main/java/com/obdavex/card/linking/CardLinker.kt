/*
 * Links a new card in two steps: the service's permission check must complete first, and only then
 * does the link request run and yield the token string. Subscribing also fires the address-confirm
 * tracking event through LinkingStartHandler, which is why tracker is internal.
 */
package com.obdavex.card.linking

import com.obdavex.analytics.tracking.LinkCardTracker
import com.obdavex.model.checkout.SecurityCardDetails
import com.obdavex.model.profile.Address
import com.obdavex.services.checkout.CheckoutCardsService
import io.reactivex.Single

class CardLinker(
        private val checkoutService: CheckoutCardsService,
        internal val tracker: LinkCardTracker) : CardSecureLinker {

    override fun createCardToken(securityCardDetails: SecurityCardDetails, billingAddress: Address): Single<String> {
        // If the permission check errors, andThen never subscribes to linkCard, and the error
        // reaches the caller instead of a token.
        return checkoutService
                .checkLinkCardPermission()
                .doOnSubscribe(LinkingStartHandler(this))
                .andThen(checkoutService.linkCard(securityCardDetails, billingAddress))
    }
}
