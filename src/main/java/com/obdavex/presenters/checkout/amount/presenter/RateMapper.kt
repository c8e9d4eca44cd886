package com.obdavex.presenters.checkout.amount.presenter

import com.obdavex.model.ticker.Rate
import com.obdavex.presenters.checkout.amount.TopUpWithExternalCardAmountConfirmArgs
import io.reactivex.functions.Function

class RateMapper(
        private val presenter: TopUpWithExternalCardAmountConfirmationPresenter
) : Function<Rate, TopUpWithExternalCardAmountConfirmArgs> {

    override fun apply(it: Rate): TopUpWithExternalCardAmountConfirmArgs {
        // Each new rate clears the subscribed tags and passes them to applyRateStatic to build
        // fresh args.
        val tags = presenter.clearSubscribedTags()
        return presenter.applyRateStatic(tags, it)
    }

}
