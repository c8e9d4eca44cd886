/*
 * Parcelable wrapper that exposes an Account's data to views. Every property reads through to the
 * wrapped account on each access, so nothing is cached. The name methods pick localized strings:
 * bonus accounts get fixed bonus labels, fiat accounts get a formatted full name, and other
 * accounts use the currency code or currency name.
 */
package com.obdavex.presenters.common.accounts

import android.content.res.Resources
import android.os.Parcelable
import com.obdavex.R
import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.AccountActions
import com.obdavex.model.accounts.Balance
import com.obdavex.model.accounts.CryptoAccount
import com.obdavex.model.accounts.FiatAccount
import com.obdavex.model.accounts.isBonusAccount
import com.obdavex.model.accounts.isCrypto
import com.obdavex.model.accounts.isFiat
import com.obdavex.model.currency.Currency
import com.obdavex.presenters.currency.getCurrencyName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AccountViewModel(val account: Account) : Parcelable {
    val actions: AccountActions get() = account.actions
    val balance: Balance? get() = account.balance
    /**
     * A new CardViewModel list is built on every read, and each card gets a one-element list
     * holding only this account.
     */
    val cards: List<CardViewModel> get() = account.cards.map { CardViewModel(it, listOf(account)) }
    val currency: Currency get() = account.currency
    val id: String get() = account.id

    /**
     * Null unless the account is a CryptoAccount, and the same holds for fiatAccount with
     * FiatAccount.
     */
    val cryptoAccount: CryptoAccount? get() = account as? CryptoAccount
    val fiatAccount: FiatAccount? get() = account as? FiatAccount
    val isBonus: Boolean get() = account.isBonusAccount
    /**
     * True exactly when the account is a crypto account.
     */
    val isDefaultAccount: Boolean get() = account.isCrypto
    val isFiat: Boolean get() = account.isFiat

    fun getDisplayName(context: Resources) = getCurrencyName(currency, context)

    /**
     * For a fiat account with code "EUR", the code is put into fiat_account_full_name_format; any
     * other account falls back to getName.
     */
    fun getFullName(context: Resources): CharSequence = when {
        isFiat -> context.getString(R.string.fiat_account_full_name_format, currency.code)
        else -> getName(context)
    }

    /**
     * The bonus check comes first, so a bonus account shows the bonus label and not its currency
     * code.
     */
    fun getName(context: Resources): CharSequence = when {
        isBonus -> context.getString(R.string.account_name_bonus)
        else -> currency.code
    }

    /**
     * A bonus account gets the bonus title; every other account gets its localized currency name
     * from getDisplayName.
     */
    fun getTitle(context: Resources) = when {
        isBonus -> context.getString(R.string.account_title_bonus)
        else -> getDisplayName(context)
    }

    /**
     * An empty companion, so the CREATOR extension below can be called as
     * AccountViewModel.CREATOR.
     */
    companion object
}

/**
 * The Creator that @Parcelize generates, for code that reads back a model written with writeToParcel.
 */
@Suppress("UNCHECKED_CAST")
val AccountViewModel.Companion.CREATOR: Parcelable.Creator<AccountViewModel>
    get() = AccountViewModel::class.java.getField("CREATOR").get(null) as Parcelable.Creator<AccountViewModel>
