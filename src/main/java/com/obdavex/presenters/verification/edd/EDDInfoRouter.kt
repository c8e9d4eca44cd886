/*
 * Combines support and FAQ routing with an extra openSupport action for EDD.
 */
package com.obdavex.presenters.verification.edd

import com.obdavex.presenters.webPages.faq.FaqRouter
import com.obdavex.presenters.zendeskProxy.router.SupportInteractionsRouter

interface EDDInfoRouter: SupportInteractionsRouter, FaqRouter {
    fun openSupport()
}
