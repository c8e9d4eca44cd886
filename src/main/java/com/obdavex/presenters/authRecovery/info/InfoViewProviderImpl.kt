/*
 * Builds the InfoViewArgs for each recovery info screen from drawable and string resources,
 * creating a new value on every call. The two support screens attach a NavigationClickListener to
 * ContactSupportArgs. The ZendeskParams title for those args is read from resources when the
 * method runs. The memoword variant is made by copying the account-blocked args, so any change to
 * the blocked screen carries over to it except for the message.
 */
package com.obdavex.presenters.authRecovery.info

import android.content.res.Resources
import com.obdavex.R
import com.obdavex.app.di.zendesk.ZendeskParams
import com.obdavex.core.components.navigation.ContactSupportArgs
import com.obdavex.presenters.info.infoView.InfoCloseAction
import com.obdavex.presenters.info.infoView.InfoViewArgs
import com.obdavex.presenters.info.infoView.NavigationClickListener
import com.obdavex.presenters.info.infoView.activityClickListener

class InfoViewProviderImpl(private val resources: Resources) : InfoViewProvider {

    /**
     * The action button dismisses through ActivityDismisser wrapped by activityClickListener.
     * Unlike the other screens, this one sets screenTitleResId rather than titleResId and leaves
     * closeMode at its default.
     */
    override fun getPasswordChangeInfo(): InfoViewArgs {
        return InfoViewArgs(
                true,
                imageResId = R.drawable.bg_congrats_email,
                screenTitleResId = R.string.change_password_confirmation_title,
                messageResId = R.string.change_password_confirmation_message,
                actionButtonTextResId = R.string.info_view_button_open_email_app,
                clickListener = activityClickListener(ActivityDismisser)
        )
    }

    /**
     * Uses the same image, close mode and forgot-password support target as getAccountBlockedInfo.
     * Only the title, message and button text differ.
     */
    override fun getContactSupportInfo(): InfoViewArgs {
        return InfoViewArgs(
                true,
                imageResId = R.drawable.bg_warning,
                titleResId = R.string.auth_recovery_contact_support_title,
                messageResId = R.string.auth_recovery_contact_support_message,
                actionButtonTextResId = R.string.auth_recovery_contact_support_button_contact_support,
                closeMode = InfoCloseAction.CLOSE,
                clickListener = NavigationClickListener(
                        ContactSupportArgs(
                                extras = ZendeskParams().apply {
                                    // Looked up through Resources on every call rather than
                                    // cached, so the string matches the configuration at call
                                    // time.
                                    title = resources.getString(R.string.zendesk_param_title_value_forgot_password)
                                }
                        )
                )
        )
    }

    override fun getAccountBlockedInfo(): InfoViewArgs {
        return InfoViewArgs(
                true,
                imageResId = R.drawable.bg_warning,
                titleResId = R.string.auth_recovery_account_blocked_title,
                messageResId = R.string.auth_recovery_account_blocked_common_message,
                actionButtonTextResId = R.string.auth_recovery_account_blocked_button_contact_support,
                closeMode = InfoCloseAction.CLOSE,
                // no link is set, so no button shows beside the action button
                clickListener = NavigationClickListener(
                        ContactSupportArgs(
                                extras = ZendeskParams().apply {
                                    title = resources.getString(R.string.zendesk_param_title_value_forgot_password)
                                }
                        )
                )
        )
    }

    /**
     * Only messageResId changes. Image, title, button text, close mode and the support click
     * listener all come from getAccountBlockedInfo, so edits there also change this screen.
     */
    override fun getBlockedByMemowordInfo(): InfoViewArgs {
        val accountBlocked = getAccountBlockedInfo()
        val blockedByMemoword = accountBlocked.copy(
                messageResId = R.string.auth_recovery_account_blocked_due_memoword_message
        )
        return blockedByMemoword
    }
}
