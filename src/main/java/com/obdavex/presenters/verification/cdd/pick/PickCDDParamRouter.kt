/*
 * Routes country-selector interactions and hands a finished PickResult back.
 */
package com.obdavex.presenters.verification.cdd.pick

import com.obdavex.presenters.common.country.selector.CountriesSelectorContract

interface PickCDDParamRouter : CountriesSelectorContract.InteractionsRouter {

    fun routeWithResult(result: PickResult)
}
