package com.obdavex.presenters.webPages.faq

import com.obdavex.utils.cryptotag.CryptoTagType

/**
 * Opens the help centre's pages (HelpPagesRouter); the routers of the screens hand these on to it.
 */
interface FaqRouter {

    fun openGeneralHelp()

    fun openAccountHelp()

    fun openCardHelp()

    fun openTransferHelp()

    fun openWithdrawalHelp()

    fun openBillingDescriptorHelp()

    fun openRegistrationHelp()

    fun openStablecoinsHelp()

    fun openWebLink(tag: CryptoTagType)

    fun openIdentityVerificationHelp()

    fun openWxtTokenHelp()

    fun openFeesHelp()

    /**
     * The FAQ is the help centre's general page.
     */
    fun openFaq() = openGeneralHelp()
}
