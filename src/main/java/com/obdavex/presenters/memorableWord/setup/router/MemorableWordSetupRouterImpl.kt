/*
 * Routes the memorable-word setup screen. Every Router member is delegated to the injected router,
 * and the two screen moves start jumper destinations: LOGIN for showLogoutDialog and AUTO for
 * navigateToNext. Help is handed to the FAQ router.
 */
package com.obdavex.presenters.memorableWord.setup.router

import com.obdavex.core.components.navigation.Jumper
import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.memorableWord.setup.MemorableWordSetupRouter
import com.obdavex.presenters.webPages.faq.FaqRouter

class MemorableWordSetupRouterImpl(private val router: Router,
                                   private val faqRouter: FaqRouter) :
        MemorableWordSetupRouter,
        Router by router {

    override fun showLogoutDialog() {
        jumper.toScreen(Jumper.Destination.LOGIN).start()
    }

    override fun navigateToNext() {
        jumper.toScreen(Jumper.Destination.AUTO).start()
    }

    override fun openHelp() = faqRouter.openFaq()
}
