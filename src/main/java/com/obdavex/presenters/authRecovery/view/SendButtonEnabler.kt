/*
 * Applies the received boolean to the send-recovery button's enabled flag, looking the button up
 * on each call, and requireView throws if the fragment has no view.
 */
package com.obdavex.presenters.authRecovery.view

import android.widget.Button
import com.obdavex.ViewIds

internal class SendButtonEnabler(
    private val view: ForgotPasswordFragment
) : (Boolean) -> Unit {

    override fun invoke(enabled: Boolean) {
        val btnSendRecovery: Button = view.requireView().findViewById(ViewIds.btnSendRecovery)
        btnSendRecovery.isEnabled = enabled
    }
}
