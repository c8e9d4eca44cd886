package com.obdavex.app.startup

import com.obdavex.di4.ComponentProvider
import com.obdavex.di4.SessionHolder

object SessionLocatorAction : () -> Unit {

    override fun invoke() {
        // The session component must exist before this runs, because its push hook is attached to
        // the push-token stream.
        ComponentProvider.component.pushHookRegistrar.attach(SessionHolder.get().pushHook)
    }
}
