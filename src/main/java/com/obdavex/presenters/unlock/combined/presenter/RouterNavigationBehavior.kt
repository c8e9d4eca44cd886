/*
 * Success behavior that hands completion to the combined router's navigateToSuccess.
 */
package com.obdavex.presenters.unlock.combined.presenter

import com.obdavex.presenters.unlock.combined.CombinedEnterRouter

internal class RouterNavigationBehavior(private val router: CombinedEnterRouter) : SuccessBehavior {

    override fun onSuccess() {
        router.navigateToSuccess()
    }
}
