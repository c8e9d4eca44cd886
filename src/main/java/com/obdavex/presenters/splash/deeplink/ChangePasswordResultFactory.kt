/*
 * Builds the info-screen arguments shown after a change-password result. On success it shows a
 * success state with no action button; on failure it shows an error state with action and link
 * texts and a contact-support path.
 */
package com.obdavex.presenters.splash.deeplink

import android.content.Context
import com.obdavex.R
import com.obdavex.core.components.navigation.ContactSupportArgs
import com.obdavex.app.di.zendesk.ZendeskParams
import com.obdavex.presenters.info.infoView.ChangePasswordClickListener
import com.obdavex.presenters.info.infoView.InfoViewArgs
import com.obdavex.presenters.info.infoView.NavigationClickListener

internal class ChangePasswordResultFactory(
    private val context: Context,
    private val allowSupport: Boolean
) : ResultInfoFactory {

    override fun createResultInfo(success: Boolean): InfoViewArgs {

        val titleResId = R.string.redirect_result_change_password_title

        // The success flag alone picks which argument set is returned. Both sets use the same
        // screen title.
        return if (success) {
            InfoViewArgs(
                imageResId = R.drawable.ic_success_state,
                screenTitleResId = titleResId,
                messageResId = R.string.redirect_result_change_password_success_message,
                hideActionButton = true
            )
        } else {

            // These arguments are built only on failure. The chat title is read from resources
            // through the context at this point, so the context must still be usable when
            // createResultInfo runs.
            val contactSupportArgs = ContactSupportArgs(
                extras = ZendeskParams().apply {
                    setTitle(context.getString(R.string.zendesk_chat_title))
                }
            )

            // The action button is hidden whenever allowSupport is false. The link uses
            // ChangePasswordClickListener with the contact-support text, and clickListener
            // navigates with the Zendesk-titled arguments built above.
            InfoViewArgs(
                imageResId = R.drawable.ic_error_state,
                screenTitleResId = titleResId,
                messageResId = R.string.redirect_result_change_password_error_message,
                actionButtonTextResId = R.string.redirect_result_change_password_action_button,
                linkClickListener = ChangePasswordClickListener(),
                hideActionButton = !allowSupport,
                linkTextResId = R.string.redirect_result_contact_support,
                clickListener = NavigationClickListener(contactSupportArgs)
            )
        }
    }
}
