/*
 * Startup step that calls start on the shared SessionHolder instance.
 */
package com.obdavex.app.startup

import com.obdavex.e.session.SessionHolder

object SessionHolderStartAction : () -> Unit {

    override fun invoke() {
        SessionHolder.getInstance().start()
    }
}
