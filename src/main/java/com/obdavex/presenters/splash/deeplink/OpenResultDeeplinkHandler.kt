/*
 * Shows a result info screen, in place of the current screen, for open-success or open-failure
 * links that carry a non-empty op parameter.
 */
package com.obdavex.presenters.splash.deeplink

import android.net.Uri
import com.obdavex.session.SessionManager
import com.obdavex.core.components.navigation.Jumper.Destination
import com.obdavex.core.presentation.router.Router
import com.obdavex.domain.deeplink.hasAction

class OpenResultDeeplinkHandler(
    private val router: Router,
    private val userSession: SessionManager,
    private val argsFactory: InfoViewFactory
) : BaseDeeplinkHandler() {

    override fun handle(uri: Uri): Boolean {

        val isSuccessOperation = uri.hasAction("open-success")
        val isFailureOperation = uri.hasAction("open-failure")
        val operation = uri.getQueryParameter("op")
        // For example, open-failure with op=x passes this check. Open-success with no op, or a
        // link with neither action, returns false.
        if ((!isSuccessOperation && !isFailureOperation) || operation.isNullOrEmpty()) {
            return false
        }

        // If a redirect is pending, the intent for the AUTO destination is passed on as
        // strategyIntent; otherwise strategyIntent is null.
        val nextIntent = when {
            router.jumper.isRedirectPending -> router.jumper.canResolve(Destination.AUTO).intent
            else -> null
        }

        // allowSupport repeats the active-session-and-token check, and message may be null. The
        // arguments read router.context, and they are built before router.finish is called.
        val args = argsFactory.createInfoView(
            context = router.context,
            isSuccess = isSuccessOperation,
            operationName = operation,
            allowSupport = userSession.isSessionActive && userSession.hasToken(),
            resultTitle = uri.getQueryParameter("message"),
            strategyIntent = nextIntent
        )

        router.finish()

        router.jumper.toInfoView().withArgs(args).start()

        return true
    }
}
