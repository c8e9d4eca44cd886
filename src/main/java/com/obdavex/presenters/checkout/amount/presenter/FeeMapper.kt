/*
 * Maps a fee result to a copy of the captured confirm args with only the fee replaced, leaving the
 * captured args themselves unchanged.
 */
package com.obdavex.presenters.checkout.amount.presenter

import com.obdavex.model.checkout.CheckoutTopUpFee
import com.obdavex.presenters.checkout.amount.TopUpWithExternalCardAmountConfirmArgs
import io.reactivex.functions.Function

class FeeMapper(
        private val args: TopUpWithExternalCardAmountConfirmArgs
) : Function<CheckoutTopUpFee, TopUpWithExternalCardAmountConfirmArgs> {
    override fun apply(it: CheckoutTopUpFee) = args.copy(fee = it)
}
