/*
 * Callback interface whose methods all return nothing and take no arguments, except
 * onCurrencySelected, which receives the chosen Currency.
 */
package com.obdavex.presenters.settings.general.presenter.actions

import com.obdavex.model.currency.Currency

interface SettingsView {

    fun onDocuments()

    fun onAddress()

    fun onSourceOfFunds()

    fun onPoa()

    fun onVerification()

    fun onCountry()

    fun onLimits()

    fun onCurrencySelected(currency: Currency)

    fun onHelp()

    fun onPrivacy()

    fun onTerms()

    fun onProfile()

}
