/*
 * For a ServiceStateException whose state is MAINTENANCE, shows the maintenance title string as an
 * in-app error push and claims the error. This happens only while a session is active and the
 * current jump is not the maintenance screen.
 */
package com.obdavex.app.cache

import android.content.res.Resources
import com.obdavex.R
import com.obdavex.session.SessionManager
import com.obdavex.error.ErrorInfo
import com.obdavex.error.ErrorPresenter
import com.obdavex.core.components.inAppPush.InAppPush
import com.obdavex.core.components.navigation.Jumper
import com.obdavex.model.error.serviceState.ServiceStateException
import com.obdavex.model.serviceState.ServiceState

class MaintenanceHandler(
    private val resources: Resources,
    private val jumper: Jumper,
    private val userSession: SessionManager,
    private val inAppPush: InAppPush
) : ErrorPresenter {

    override fun present(error: ErrorInfo): Boolean {
        val errorTag = error.tag

        // Any other tag gives a null state, so present returns false.
        val serviceStateError = errorTag as? ServiceStateException
        val serviceState = serviceStateError?.state
        return when (serviceState) {
            ServiceState.MAINTENANCE -> {
                // The jump from toMaintenance() is built only to compare with the current one and
                // is not started here; when either check fails, false is returned.
                if (!jumper.isCurrentJump(jumper.toMaintenance()) && userSession.isSessionActive()) {
                    val text = resources.getText(R.string.maintenance_content_title)
                    inAppPush.showError(text)
                    true
                } else {
                    false
                }
            }
            else -> false
        }
    }
}
