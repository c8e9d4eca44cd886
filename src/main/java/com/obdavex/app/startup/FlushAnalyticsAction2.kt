package com.obdavex.app.startup

import com.obdavex.e.session.SessionHolder

object FlushAnalyticsAction2 : () -> Unit {

    override fun invoke() {
        // The first call creates the shared SessionHolder, which sets up the session's storage.
        SessionHolder.getInstance()
    }
}
