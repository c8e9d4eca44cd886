package com.obdavex.presenters.notifications.details.router

import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.notifications.details.NotificationDetailsCloser

// goBack() is supplied by the delegated router
class NotificationDetailsCloserImpl(
        private val router: Router) : NotificationDetailsCloser, Router by router
