package com.obdavex.presenters.profile

import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.verification.navigation.PhoneNumberCallback
import com.obdavex.presenters.zendeskProxy.router.SupportInteractionsRouter

/**
 * Where the edit-profile screen navigates: back, to support, and to the phone check.
 */
interface ProfileSupportRouter : Router, SupportInteractionsRouter, PhoneNumberCallback
