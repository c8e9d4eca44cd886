/*
 * Delegates every Router member to the wrapped router; moving forward exits the screen, while
 * going back starts the login destination instead of returning.
 */
package com.obdavex.presenters.countryPicker.router

import com.obdavex.core.components.navigation.Jumper
import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.countryPicker.RegionPickerRouter

class CountryPickerRouter(
        private val baseRouter: Router
) : Router by baseRouter, RegionPickerRouter {
    override fun goToNext() {
        exit()
    }

    override fun goBack() {
        jumper.toScreen(Jumper.Destination.LOGIN).start()
    }
}
