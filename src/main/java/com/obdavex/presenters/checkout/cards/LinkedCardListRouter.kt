/*
 * Routing contract for the linked-card list: verify then pick a card, request verification alone,
 * or return a picked card.
 */
package com.obdavex.presenters.checkout.cards

import com.obdavex.model.checkout.ExternalCard
import com.obdavex.model.profile.ExtendedVerificationInfo

interface LinkedCardListRouter {

    fun verifyAndPickCard(card: ExternalCard, verificationInfo: ExtendedVerificationInfo)

    fun requestVerification(verificationInfo: ExtendedVerificationInfo)

    fun returnPickedCard(card: ExternalCard)
}
