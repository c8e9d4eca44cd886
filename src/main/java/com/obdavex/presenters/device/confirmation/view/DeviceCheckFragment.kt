/*
 * Shows the device confirmation screen as an info view that asks the user to confirm by e-mail,
 * and passes user input to the injected presenter. The presenter drives the screen through
 * showConfirmationCode, showEmailSentMessage and showDeviceConfirmed. The toolbar done item, the
 * back press, the main button and the link each call back into the presenter.
 */
package com.obdavex.presenters.device.confirmation.view

import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import app.spans.format
import app.spans.setSpan
import com.evernote.android.state.State
import com.obdavex.R
import com.obdavex.core.components.inAppPush.InAppPush
import com.obdavex.core.presentation.presenter.PresenterProvider
import com.obdavex.presenters.device.confirmation.DeviceConfirmationContract
import com.obdavex.presenters.info.infoView.InfoFragment
import com.obdavex.presenters.info.infoView.InfoViewArgs
import com.obdavex.presenters.info.infoView.presenterClickListener
import javax.inject.Inject

class DeviceCheckFragment : InfoFragment(), DeviceConfirmationContract.View, PresenterProvider<DeviceConfirmationContract.Presenter> {

    @Inject
    lateinit var router: DeviceConfirmationContract.Router
    @Inject
    override lateinit var presenter: DeviceConfirmationContract.Presenter
    @Inject
    lateinit var inAppPush: InAppPush
    /**
     * Kept across recreation by the State annotation, and set each time showConfirmationCode runs.
     */
    @field:State
    var email: String = ""

    override fun handleBackPressed(isInActionBar: Boolean): Boolean {
        // The presenter gets the first chance; the || short-circuits, so super only handles the
        // press when the presenter returns false.
        return presenter.onBackPressed(isInActionBar) || super.handleBackPressed(isInActionBar)
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        // Only the done item from done_button_menu is consumed here; any other item goes to super.
        return if (item.itemId == R.id.done) {
            presenter.onConfirmClicked()
            true
        } else {
            super.onOptionsItemSelectedSafe(item)
        }
    }

    override fun showConfirmationCode(email: String) {
        this.email = email
        // The main button runs OpenEmailAppAction and the resend link runs ResendEmailAction, each
        // acting on this fragment's presenter.
        showInfo(InfoViewArgs(
                hideActionButton = false,
                isAllowCloseWithoutAction = true,
                // the "@" placeholder in the message is replaced by the bold e-mail address
                message = getText(R.string.device_confirmation_message).format("@", email.setSpan(StyleSpan(Typeface.BOLD))),
                lottieImageResId = R.raw.confirmation_email,
                titleResId = R.string.device_confirmation_title,
                actionButtonTextResId = R.string.info_view_button_open_email_app,
                linkTextResId = R.string.info_view_button_resend_email,
                clickListener = presenterClickListener(OpenEmailAppAction),
                linkClickListener = presenterClickListener(ResendEmailAction)))
    }

    override fun showEmailSentMessage() {
        val message = getText(R.string.device_confirmation_success_email_resent)
        inAppPush.showSuccess(message)
    }

    override fun showDeviceConfirmed() {
        val message = getText(R.string.device_confirmation_error_confirm_device_required)
        inAppPush.showSuccess(message)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the fragment's onCreateOptionsMenu is not called and the done item never
        // appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.done_button_menu, menu)
    }
}
