/*
 * Parcelable view model that pairs a card with its optionally loaded security data. It computes
 * the values to display, falling back to the card's own values when security data is missing.
 */
package com.obdavex.presenters.common.accounts

import android.os.Parcelable
import com.obdavex.model.accounts.Card
import com.obdavex.model.accounts.CardStatus
import com.obdavex.model.accounts.SecurityCardInfo
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CardSecurityInfoViewModel constructor(
    val cardViewModel: CardViewModel,
    val securityInfo: SecurityCardInfo?
) : Parcelable {

    val card: Card = cardViewModel.card
    /**
     * This shows the cvv when one is present, or "***" when there is no info or the cvv is null.
     * An empty cvv stays empty.
     */
    val maskedNumber: String = securityInfo?.cvv ?: "***"

    private val isUsable = cardViewModel.hasStatus(CardStatus.ACTIVE) && !card.statusPending
            && card.isVirtual

    /**
     * False when the info is null, or when its cvv is null or empty.
     */
    private val hasDetails = !securityInfo?.cvv.isNullOrEmpty()


    /**
     * @return security card number if it's present. Otherwise falls back to [cardViewModel]
     * formatted card number.
     */
    fun getFormattedNumber(): CharSequence {
        // A card number like "1234567812345678" becomes "1234  5678  1234  5678". If there is no
        // info, or its number is null, the card's own formatted number is used instead.
        return securityInfo?.cardNumber?.chunked(4)?.joinToString("  ")?.trim()
            ?: cardViewModel.formattedNumber
    }

    fun hasSecurityInfo() = hasDetails
}
