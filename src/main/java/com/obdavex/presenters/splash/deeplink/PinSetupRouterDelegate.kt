/*
 * Combines a general router, PIN setup routing and sign-up continuation into one object through
 * Kotlin interface delegation, so one dependency exposes all three.
 */
package com.obdavex.presenters.splash.deeplink

import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.signup.SignUpContinuation
import com.obdavex.presenters.unlock.pin.setup.PinSetupRouting

class PinSetupRouterDelegate(
        private val router: Router,
        private val pinSetupRouter: PinSetupRouting,
        private val aRouter: SignUpContinuation
) : Router by router, PinSetupRouting by pinSetupRouter, SignUpContinuation by aRouter
