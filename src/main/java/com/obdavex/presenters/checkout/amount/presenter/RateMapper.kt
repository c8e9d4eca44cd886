/*
 * Maps each incoming exchange rate to new confirm args, which the presenter's applyRate builds
 * from its stored args and that rate.
 */
package com.obdavex.presenters.checkout.amount.presenter

import com.obdavex.model.ticker.Rate
import com.obdavex.presenters.checkout.amount.TopUpWithExternalCardAmountConfirmArgs
import io.reactivex.functions.Function

class RateMapper(
        private val presenter: TopUpWithExternalCardAmountConfirmationPresenter
) : Function<Rate, TopUpWithExternalCardAmountConfirmArgs> {

    /**
     * The result is only returned here; presenter.args itself is not updated by this mapper.
     */
    override fun apply(it: Rate): TopUpWithExternalCardAmountConfirmArgs {
        // Each new rate builds fresh args from the current ones.
        return presenter.applyRate(presenter.args, it)
    }

}
