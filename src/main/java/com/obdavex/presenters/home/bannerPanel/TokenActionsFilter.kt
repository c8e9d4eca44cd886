/*
 * Gives true when the token discount is active or pending verification, and false only when both
 * flags are false.
 */
package com.obdavex.presenters.home.bannerPanel

import com.obdavex.model.actions.ObdavexTokenActions
import io.reactivex.functions.Function

object TokenActionsFilter : Function<ObdavexTokenActions, Boolean> {
    override fun apply(obdavexTokenActions: ObdavexTokenActions): Boolean {
        return obdavexTokenActions.isDiscountActive || obdavexTokenActions.isDiscountPendingVerification
    }
}
