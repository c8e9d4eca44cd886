/*
 * Closes the CDD picker screen with its result, forwarding all other Router and country-selector
 * calls to the two instances it wraps.
 */
package com.obdavex.presenters.verification.cdd.pick.router

import android.content.Intent
import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.common.country.selector.CountriesSelectorContract
import com.obdavex.presenters.verification.cdd.pick.PickCDDParamRouter
import com.obdavex.presenters.verification.cdd.pick.PickResult

class CountriesPickRouter(private val baseRouter: Router, private val countriesSelectorRouter: CountriesSelectorContract.InteractionsRouter) : Router by baseRouter, CountriesSelectorContract.InteractionsRouter by countriesSelectorRouter,
    PickCDDParamRouter {

    override fun routeWithResult(pickResult: PickResult) {
        // The extra key must match the one PickCDDRouter reads. The result is set before finish so
        // the calling screen receives it.
        setActivityResult(data = Intent().putExtra("PickCDDParamContract.EXTRA_PICK_RESULT", pickResult))
        finish()
    }

}
