/*
 * Lets an Rx flatMap swap each confirm-args value for the presenter's fee estimate for those args,
 * so the stream emits the updated args once estimation ends.
 */
package com.obdavex.presenters.checkout.amount.presenter

import com.obdavex.presenters.checkout.amount.TopUpWithExternalCardAmountConfirmArgs
import io.reactivex.Observable
import io.reactivex.functions.Function

class ArgsFlatMapper(
        private val presenter: TopUpWithExternalCardAmountConfirmationPresenter
) : Function<TopUpWithExternalCardAmountConfirmArgs, Observable<TopUpWithExternalCardAmountConfirmArgs>> {

    /**
     * Whatever estimateFee yields, including an error, becomes the returned Observable's output
     * for the outer stream.
     */
    override fun apply(it: TopUpWithExternalCardAmountConfirmArgs) =
            presenter.estimateFee(it).toObservable()

}
