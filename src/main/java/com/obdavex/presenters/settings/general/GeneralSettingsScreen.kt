package com.obdavex.presenters.settings.general

/**
 * Where the general settings screen navigates; SettingsRouterImpl implements it.
 */
interface GeneralSettingsScreen {
    fun openFaq()
    fun openProfile()
    fun openNotifications()
    fun openTerms()
    fun openLimits()
    fun openLinkedCards()
    fun openVerification()
    fun openSecurity()
    fun openFees()
    fun openLogin()
}
