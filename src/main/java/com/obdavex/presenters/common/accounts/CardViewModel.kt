/*
 * Wraps a card and its linked accounts as a parcelable display model, deriving currency, masked
 * number strings, a title and a tinted icon from them. Every getter recomputes from card and
 * linkedAccounts on each read, with nothing cached. The empty companion exists so a top-level
 * extension can expose the Creator generated by @Parcelize.
 */
package com.obdavex.presenters.common.accounts

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Parcelable
import app.context.getColorCompat
import app.context.getDrawableCompat
import app.res.currency.CurrencyStyle
import app.spans.spannableOf
import com.obdavex.R
import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.Balance
import com.obdavex.model.accounts.Card
import com.obdavex.model.accounts.CardStatus
import com.obdavex.model.currency.Currency
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CardViewModel(val card: Card, val linkedAccounts: List<Account> = emptyList()) : Parcelable {

    val accountItems: List<AccountViewModel>
        get() = linkedAccounts.map(::AccountViewModel)

    val balance: Balance?
        get() = card.balance

    /**
     * Prefers the first linked account's currency; with no linked accounts it falls back to the
     * card's own currency.
     */
    val currency: Currency
        get() = linkedAccounts.firstOrNull()?.currency ?: card.currency

    /**
     * A null or empty bin gives an empty string rather than a bare mask, which buildTitle relies
     * on; bin "1234" gives "1234 ••••".
     */
    val maskedNumber: CharSequence
        get() = card.bin
            .orEmpty()
            .run { if (isEmpty()) "" else "$this ••••" }

    /**
     * Same rule for the masked PAN: null or empty gives "", and "5678" gives "•••• 5678".
     */
    val maskedLastDigits: CharSequence
        get() = card.maskedPan
            .orEmpty()
            .run { if (isEmpty()) "" else "•••• $this" }

    /**
     * Always four groups, each missing part replaced by a four-dot mask; bin "1234" with no
     * maskedPan gives "1234  ••••  ••••  ••••".
     */
    val formattedNumber: CharSequence
        get() {
            val maskedPan = card.maskedPan
            val accountNumber = if (maskedPan.isNullOrEmpty()) "••••" else maskedPan

            val bin = card.bin
            val accountBin = if (bin.isNullOrEmpty()) "••••" else bin

            return "$accountBin  ••••  ••••  $accountNumber"
        }

    val cardId: String
        get() = card.id

    val isCardAvailable: Boolean
        get() = !card.isClosed

    fun hasStatus(cardStatus: CardStatus): Boolean = card.hasStatus(cardStatus)

    fun buildTitle(resources: Resources): CharSequence {
        val title = spannableOf(currency.code, " ")
            .append(resources.getString(R.string.card_format))
        // Prefers the last digits over the bin; if both are empty, the title ends right after the
        // card_format string, with no trailing space.
        val pan = if (maskedLastDigits.isEmpty()) maskedNumber else maskedLastDigits
        return if (pan.isEmpty()) title else title.append(" ").append(pan)
    }

    fun getTintedIcon(context: Context): Drawable {
        // mutate() stops setTint from changing the drawable state shared with other users of the
        // same resource.
        val src = context.getDrawableCompat(R.drawable.wand_ic_card).mutate()
        src.run {
            // The first matching branch wins, so a closed card is grey even if it is also blocked;
            // otherwise the tint follows the card currency's style.
            when {
                card.isClosed -> setTint(context.getColorCompat(R.color.wand_grey))
                card.isActivationPending -> setTint(context.getColorCompat(R.color.wand_orange))
                card.isBlocked -> setTint(context.getColorCompat(R.color.wand_red_dark))
                else -> setTint(context.getColorCompat(CurrencyStyle.of(card.currency).colorRes))
            }
        }
        return src
    }

    /**
     * Left empty on purpose: it gives the CREATOR extension below a receiver.
     */
    companion object
}

/**
 * The Creator that @Parcelize generates, for code that reads back a model written with writeToParcel.
 */
@Suppress("UNCHECKED_CAST")
val CardViewModel.Companion.CREATOR: Parcelable.Creator<CardViewModel>
    get() = CardViewModel::class.java.getField("CREATOR").get(null) as Parcelable.Creator<CardViewModel>
