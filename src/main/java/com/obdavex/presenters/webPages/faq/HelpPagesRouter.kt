/*
 * Opens fixed help articles for the FaqRouter actions. Each method builds WebPageParams holding
 * only a URL, so no title is set, and launches it through jumper with the CUSTOM_TABS target.
 * openWebLink is the one method whose URL comes from its argument instead of a constant.
 */
package com.obdavex.presenters.webPages.faq

import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.webPages.WebPageIntentBuilder.Target.CUSTOM_TABS
import com.obdavex.presenters.webPages.WebPageParams
import com.obdavex.utils.cryptotag.CryptoTagType

/**
 * Interface delegation forwards every Router member this class does not override to the injected
 * router, so the object can be passed wherever a Router is expected.
 */
class HelpPagesRouter(private val router: Router) : Router by router, FaqRouter {

    override fun openGeneralHelp() {
        val params =
            WebPageParams(url = "https://help.cardapp.example/hc/articles/207870335")
        // The same toWebPage, withArgs, start sequence is repeated in every method below, so a
        // change to the target or argument handling has to be made in each copy.
        jumper.toWebPage(CUSTOM_TABS)
            .withArgs(params)
            .start()
    }

    override fun openAccountHelp() {
        val params =
            WebPageParams(url = "https://help.cardapp.example/hc/articles/360005213633")
        jumper.toWebPage(CUSTOM_TABS)
            .withArgs(params)
            .start()
    }

    override fun openCardHelp() {
        val params =
            WebPageParams(url = "https://help.cardapp.example/hc/articles/207161719")
        jumper.toWebPage(CUSTOM_TABS)
            .withArgs(params)
            .start()
    }

    override fun openTransferHelp() {
        val params =
            WebPageParams(url = "https://help.cardapp.example/hc/articles/360011762533")
        jumper.toWebPage(CUSTOM_TABS)
            .withArgs(params)
            .start()
    }

    override fun openWithdrawalHelp() {
        val params =
            WebPageParams(url = "https://help.cardapp.example/hc/articles/360005152634")
        jumper.toWebPage(CUSTOM_TABS)
            .withArgs(params)
            .start()
    }

    override fun openBillingDescriptorHelp() {
        // This article and the stablecoin and token ones use a slug path instead of the numbered
        // article path, so replacing one means changing the whole URL, not just a number.
        val params =
            WebPageParams(url = "https://cardapp.example/help/article/billing-descriptor-0120")
        jumper.toWebPage(CUSTOM_TABS)
            .withArgs(params)
            .start()
    }

    override fun openRegistrationHelp() {
        val params =
            WebPageParams(url = "https://help.cardapp.example/hc/articles/360010501013")
        jumper.toWebPage(CUSTOM_TABS)
            .withArgs(params)
            .start()
    }

    override fun openStablecoinsHelp() {
        val params = WebPageParams(url = "https://cardapp.example/help/article/stablecoins-0122")
        jumper.toWebPage(CUSTOM_TABS)
            .withArgs(params)
            .start()
    }

    override fun openWebLink(tag: CryptoTagType) {
        // An empty helpInfoPageUrl returns before any params are built, so a tag without a help
        // page URL never starts a web page.
        if (tag.helpInfoPageUrl.isEmpty()) return

        val params = WebPageParams(url = tag.helpInfoPageUrl)
        jumper.toWebPage(CUSTOM_TABS)
            .withArgs(params)
            .start()
    }

    override fun openIdentityVerificationHelp() {
        val params =
            WebPageParams(url = "https://help.cardapp.example/hc/articles/115001865934-Identity-verification")
        jumper.toWebPage(CUSTOM_TABS)
            .withArgs(params)
            .start()
    }

    override fun openWxtTokenHelp() {
        val params = WebPageParams(url = "https://cardapp.example/help/article/app-token-0121")
        jumper.toWebPage(CUSTOM_TABS)
            .withArgs(params)
            .start()
    }

    override fun openFeesHelp() {
        // Shares the article number used by openGeneralHelp and differs only by the trailing slug.
        val params =
            WebPageParams(url = "https://help.cardapp.example/hc/articles/207870335-Fees")
        jumper.toWebPage(CUSTOM_TABS)
            .withArgs(params)
            .start()
    }
}
