/*
 * Opens contact support for any contact-support link, whatever the session state, and uses the
 * optional subject parameter as the chat title.
 */
package com.obdavex.presenters.splash.deeplink

import android.net.Uri
import com.obdavex.core.components.navigation.ContactSupportArgs
import com.obdavex.core.presentation.router.Router
import com.obdavex.app.di.zendesk.ZendeskParams
import com.obdavex.domain.deeplink.hasAction

class ContactSupportDeeplinkHandler(
    private val router: Router
) : BaseDeeplinkHandler() {

    /**
     * There is no session check here, unlike the handlers extending ActiveSessionDeeplinkHandler.
     */
    override fun handle(uri: Uri): Boolean {

        if (!uri.hasAction("contact-support")) return false

        val subject = uri.getQueryParameter("subject")
        // This is null when there is no subject parameter; then no arguments are attached and the
        // jump uses the builder from toContactSupport as it is. For example, subject=Refund gives
        // a ZendeskParams titled Refund.
        val args = subject?.let {
            ContactSupportArgs(
                extras = ZendeskParams().apply {
                    setTitle(subject)
                }
            )
        }
        val builder = router.jumper.toContactSupport()
        if (args != null) {
            builder.withArgs(args)
        }

        launchJump(router, builder)

        return true
    }

}
