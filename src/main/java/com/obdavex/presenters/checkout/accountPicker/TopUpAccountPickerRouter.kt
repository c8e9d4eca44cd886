/*
 * Combines a general router and a verification router through Kotlin delegation, so each call on
 * either interface is forwarded to the matching wrapped instance.
 */
package com.obdavex.presenters.checkout.accountPicker

import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.verification.VerificationFlowContract

class TopUpAccountPickerRouter(
    private val router: Router,
    private val verificationRouter: VerificationFlowContract.InteractionsRouter
) : Router by router,
    VerificationFlowContract.InteractionsRouter by verificationRouter,
    TopUpAccountPickerInteractionsRouter
