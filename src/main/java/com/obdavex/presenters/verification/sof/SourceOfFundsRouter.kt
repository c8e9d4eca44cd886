/*
 * Combines support and FAQ routing with opening an email app for the source-of-funds screen.
 */
package com.obdavex.presenters.verification.sof

import com.obdavex.presenters.webPages.faq.FaqRouter
import com.obdavex.presenters.zendeskProxy.router.SupportInteractionsRouter

interface SourceOfFundsRouter: SupportInteractionsRouter,
    FaqRouter {
    fun openEmailApp()
}
