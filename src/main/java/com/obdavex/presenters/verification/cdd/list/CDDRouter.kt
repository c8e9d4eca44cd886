/*
 * Combines a base Router and a pick-parameter listener into one CDDListRouter by delegating each
 * interface to a constructor argument.
 */
package com.obdavex.presenters.verification.cdd.list

import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.verification.cdd.pick.PickCDDParamArgsListener

class CDDRouter(private val baseRouter: Router,
                private val pickCDDParamRouter: PickCDDParamArgsListener) :
        Router by baseRouter,
        CDDListRouter,
        PickCDDParamArgsListener by pickCDDParamRouter {
}
