/*
 * For a logged-in session, turns a waiting-list link with a recognised queue parameter into a jump
 * to home with cards-waiting-list redirect arguments.
 */
package com.obdavex.presenters.splash.deeplink

import android.net.Uri
import com.obdavex.session.SessionManager
import com.obdavex.core.presentation.router.Router
import com.obdavex.domain.deeplink.hasAction
import com.obdavex.presenters.home.HomeArgs
import com.obdavex.presenters.home.redirect.RedirectPresenterArgs
import com.obdavex.services.waitingList.api.model.WaitingListQueueTypeApiModel

class WaitingListDeeplinkHandler(
    private val router: Router,
    userSession: SessionManager
) : ActiveSessionDeeplinkHandler(userSession) {

    override fun handleUri(uri: Uri): Boolean {

        if (!uri.hasAction("waiting-list")) {
            return false
        }

        // This is null when the link has no queue parameter, and it is passed to parseServerName
        // unchanged.
        val queueParam = uri.getQueryParameter("queue")

        val queue: WaitingListQueueTypeApiModel =
            WaitingListQueueTypeApiModel.parseServerName(
                queueParam
            )

        // A queue parsed as UNKNOWN returns false so other handlers can try the URI; any other
        // value continues.
        if (queue == WaitingListQueueTypeApiModel.UNKNOWN) return false


        // The parsed queue only gates the jump. createCardsWaitingListArgs() takes no queue, so every recognised
        // queue leads to the same redirect.
        val strategy = RedirectPresenterArgs.createCardsWaitingListArgs()
        val argTemplate = HomeArgs(
            redirectPresenterArgs = strategy
        )

        launchJump(router, router.jumper.toHome().withArgs(argTemplate))

        return true
    }
}
