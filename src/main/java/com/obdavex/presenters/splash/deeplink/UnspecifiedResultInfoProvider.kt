/*
 * Builds the arguments for the result screen shown after an operation of unspecified kind. Success
 * gives a confirmed image and a close action. Failure gives a failed image and a contact-support
 * button. In both cases a non-empty message passed in replaces the default text; otherwise the
 * matching string resource is used.
 */
package com.obdavex.presenters.splash.deeplink

import android.content.Context
import com.obdavex.R
import com.obdavex.app.di.zendesk.ZendeskParams
import com.obdavex.core.components.navigation.ContactSupportArgs
import com.obdavex.presenters.info.infoView.InfoCloseAction
import com.obdavex.presenters.info.infoView.InfoViewArgs
import com.obdavex.presenters.info.infoView.NavigationClickListener

class UnspecifiedResultInfoProvider(
        private val context: Context,
        private val message: CharSequence?
) :
        ResultInfoFactory {

    override fun createResultInfo(success: Boolean): InfoViewArgs {
        // A null message counts as absent, like an empty one, so message = "" also falls back to
        // the default string.
        val hasMessage = message?.isNotEmpty() ?: false

        return if (success) {
            InfoViewArgs(
                    imageResId = R.drawable.ic_confirmed,
                    titleResId = R.string.redirect_result_unspecified_operation_success_title,
                    message = if (hasMessage) {
                        message
                    } else {
                        context.getString(R.string.redirect_result_unspecified_operation_success_message)
                    },
                    closeMode = InfoCloseAction.CLOSE
            )
        } else {
            // The failure branch sets no closeMode. Instead its action button opens contact
            // support, passing chat parameters built when these args are created.
            InfoViewArgs(
                    imageResId = R.drawable.ic_failed,
                    titleResId = R.string.redirect_result_unspecified_operation_error_title,
                    message = if (hasMessage) {
                        message
                    } else {
                        context.getString(R.string.redirect_result_unspecified_operation_error_message)
                    },
                    actionButtonTextResId = R.string.redirect_result_contact_support,
                    clickListener = NavigationClickListener(
                            args = ContactSupportArgs(
                                    extras = ZendeskParams().apply {
                                        // The chat title is resolved from resources now, when the
                                        // args are built, not when the button is tapped.
                                        title = context.getString(R.string.zendesk_chat_title)
                                    }
                            )
                    )
            )
        }
    }
}
