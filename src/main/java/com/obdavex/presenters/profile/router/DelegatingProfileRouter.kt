/*
 * Combines a Router, a SupportInteractionsRouter and a PhoneNumberCallback into one object through
 * Kotlin interface delegation, so each call goes to the matching constructor argument;
 * ProfileSupportRouter is added without any member of its own.
 */
package com.obdavex.presenters.profile.router

import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.profile.ProfileSupportRouter
import com.obdavex.presenters.verification.navigation.PhoneNumberCallback
import com.obdavex.presenters.zendeskProxy.router.SupportInteractionsRouter

class DelegatingProfileRouter(
        router: Router,
        supportRouter: SupportInteractionsRouter,
        phoneVerificationRouter: PhoneNumberCallback
) : Router by router, SupportInteractionsRouter by supportRouter, PhoneNumberCallback by phoneVerificationRouter, ProfileSupportRouter
