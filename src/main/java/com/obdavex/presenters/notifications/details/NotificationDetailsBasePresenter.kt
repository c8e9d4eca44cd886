/*
 * Common type for the presenters chosen per notification class type.
 */
package com.obdavex.presenters.notifications.details

import com.obdavex.core.presentation.presenter.Presenter

interface NotificationDetailsBasePresenter : Presenter
