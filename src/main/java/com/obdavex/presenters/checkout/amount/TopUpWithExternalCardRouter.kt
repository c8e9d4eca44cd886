/*
 * Navigation step that opens confirmation with prepared top-up arguments.
 */
package com.obdavex.presenters.checkout.amount

interface TopUpWithExternalCardRouter {
    fun openConfirmation(args: TopUpWithExternalCardAmountConfirmArgs)
}
