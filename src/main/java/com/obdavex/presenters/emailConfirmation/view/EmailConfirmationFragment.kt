/*
 * Shows the email confirmation screen through the shared info view and passes user actions to the
 * injected presenter. showEmail builds the message and buttons. The done menu item triggers
 * confirmation, and back presses go to the presenter first. Button clicks are wrapped by
 * presenterClickListener around the serializable objects OpenEmailAppAction and ResendEmailAction,
 * which call the presenter.
 */
package com.obdavex.presenters.emailConfirmation.view

import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import app.spans.format
import app.spans.setSpan
import com.obdavex.R
import com.obdavex.core.components.inAppPush.InAppPush
import com.obdavex.core.presentation.presenter.PresenterProvider
import com.obdavex.presenters.emailConfirmation.EmailConfirmationContract
import com.obdavex.presenters.info.infoView.InfoCloseAction
import com.obdavex.presenters.info.infoView.InfoFragment
import com.obdavex.presenters.info.infoView.InfoViewArgs
import com.obdavex.presenters.info.infoView.presenterClickListener
import com.obdavex.utils.view.ViewMapping
import javax.inject.Inject

class EmailConfirmationFragment : InfoFragment(),
        EmailConfirmationContract.View,
        PresenterProvider<EmailConfirmationContract.Presenter> {

    @Inject
    override lateinit var presenter: EmailConfirmationContract.Presenter

    @Inject
    lateinit var inAppPush: InAppPush


    /**
     * No views are mapped, so the builder is built empty.
     */
    override fun getViewMapping(): ViewMapping = ViewMapping.builder().run {
        build()
    }


    override fun showEmail(email: String, withResendButton: Boolean) {
        // The address is styled bold before it is merged into the message text, so only the
        // address stands out.
        val text = getText(R.string.email_confirmation_message).format("@",
                email.setSpan(
                        StyleSpan(Typeface.BOLD)
                ))

        showInfo(InfoViewArgs(
                // The toolbar stays without a back button.
                closeMode = InfoCloseAction.NONE,
                imageResId = R.drawable.email_confirmation_image,
                titleResId = R.string.email_confirmation_title,
                message = text,
                actionButtonTextResId = R.string.info_view_button_open_email_app,
                clickListener = presenterClickListener(OpenEmailAppAction)
        ).run {
            // The resend button is shown in addition to the "open email app" button
            if (withResendButton) {
                // copy keeps every other field and only adds the link button; when
                // withResendButton is false the args pass through unchanged.
                copy(
                        linkTextResId = R.string.info_view_button_resend_email,
                        linkClickListener = presenterClickListener(ResendEmailAction)
                )
            } else this
        })
    }

    override fun showEmailSentMessage() {
         // This shows a success push instead of calling showInfo, so the info view's content stays
         // as it is.
         inAppPush.showSuccess(getText(R.string.email_confirmation_success_email_resent))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onCreateOptionsMenu below is called for this fragment and the done item
        // appears.
        setHasOptionsMenu(true)
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Inflated after super's items, so the done item comes last; its click is handled in
        // onOptionsItemSelectedSafe.
        inflater.inflate(R.menu.done_button_menu, menu)
    }


    override fun handleBackPressed(fromUser: Boolean): Boolean {
        // The presenter decides first and is told whether the fragment is visible; the base
        // handling runs only when the presenter returns false.
        return presenter.onBackPressed(isVisible) || super.handleBackPressed(fromUser)
    }


    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The done item confirms and consumes the click; every other id goes to super.
            R.id.done -> {
                presenter.onConfirmClicked()
                true
            }
            else -> super.onOptionsItemSelectedSafe(item)
        }
    }
}
