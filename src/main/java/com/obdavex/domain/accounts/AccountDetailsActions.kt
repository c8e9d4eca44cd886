package com.obdavex.domain.accounts

import com.obdavex.model.accounts.Card
import com.obdavex.model.discount.Discount
import com.obdavex.model.ordercard.CardCategory
import kotlinx.android.parcel.Parcelize

/** Bank details of an account whose card isn't active yet. */
@Parcelize
class BankDetailsNoActiveCardAction(private val allowed: Boolean) : AccountAction() {
    override fun isAllowed() = allowed
}

/** Bank details still to be requested for transfers out. */
@Parcelize
class RequestBankTransferOutRequisitesAction(private val allowed: Boolean) : AccountAction() {
    override fun isAllowed() = allowed
}

/** The account's card, its balance shown on the button. */
@Parcelize
class CardDetailsAction(private val allowed: Boolean, val card: Card) : AccountAction() {
    override fun isAllowed() = allowed
}

/** A card of the account's category can be ordered. */
@Parcelize
class OrderCardAction(private val allowed: Boolean, val category: CardCategory) : AccountAction() {
    override fun isAllowed() = allowed
}

/** The discount the user's tokens give now. */
@Parcelize
class DiscountAction(private val allowed: Boolean, val currentDiscount: Discount) : AccountAction() {
    override fun isAllowed() = allowed
}

/** The crypto address as a QR code. */
@Parcelize
class QRCode(private val allowed: Boolean) : AccountAction() {
    override fun isAllowed() = allowed
}

/** Copying the crypto address. */
@Parcelize
class CopyAddress(private val allowed: Boolean) : AccountAction() {
    override fun isAllowed() = allowed
}

/** The cryptoback information. */
@Parcelize
class Cryptoback(private val allowed: Boolean) : AccountAction() {
    override fun isAllowed() = allowed
}

/** Inviting friends for a referral bonus. */
@Parcelize
class InviteFriends(private val allowed: Boolean) : AccountAction() {
    override fun isAllowed() = allowed
}
