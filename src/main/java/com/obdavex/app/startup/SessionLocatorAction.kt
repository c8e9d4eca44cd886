package com.obdavex.app.startup

import com.obdavex.di4.ComponentProvider
import com.obdavex.di4.SessionComponentProvider

object SessionLocatorAction : () -> Unit {

    override fun invoke() {
        // The session component must exist before this runs, because its pin encryptor is passed
        // to the address service.
        ComponentProvider.component.addressService.init(SessionComponentProvider.component.pinEncryptor)
    }
}
