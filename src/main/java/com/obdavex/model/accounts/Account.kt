/*
 * Describes an account that can be parcelled and serialized, exposing its currency, balance,
 * cards, actions and UI settings.
 */
package com.obdavex.model.accounts

import android.os.Parcelable
import com.obdavex.model.currency.Currency
import com.obdavex.model.ui.AccountUi
import java.io.Serializable
import org.joda.time.DateTime

interface Account : Parcelable, Serializable {

    val id: String

    val currency: Currency

    val balance: Balance?

    val cards: List<Card>

    val actions: AccountActions

    /**
     * Returns the first card whose id equals id, or null when none matches; with the default null
     * argument it finds a card only if that card's id is null.
     */
    fun getCard(id: String? = null): Card? = cards.firstOrNull { it.id == id }

    val uiSettings: AccountUi?

    val ui: AccountUi? get() = uiSettings

    val exchangePrecision: Int

    val sortOrder: Int get() = exchangePrecision

    val created: DateTime?

    fun withUi(ui: AccountUi): Account
}
