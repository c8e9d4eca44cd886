/*
 * Builds the discount router by delegating Router, top-up and FAQ calls to injected
 * implementations. Only verification is written out here.
 */
package com.obdavex.presenters.discount.flow

import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.discount.DiscountInfoRouter
import com.obdavex.presenters.topup.dialog.TopUpFromNavigator
import com.obdavex.presenters.verification.VerificationFlowContract
import com.obdavex.presenters.webPages.faq.FaqRouter

/**
 * Members not overridden here, openFaq included, are supplied by the delegates listed after the
 * constructor.
 */
class DiscountInfoRouterImpl(
    private val baseRouter: Router,
    private val topUp: TopUpFromNavigator,
    private val faq: FaqRouter,
    private val verificationRouter: VerificationFlowContract.InteractionsRouter
) : Router by baseRouter, TopUpFromNavigator by topUp, DiscountInfoRouter, FaqRouter by faq {

    override fun openVerificationFlow() {
        verificationRouter.toVerificationFlow()
    }
}
