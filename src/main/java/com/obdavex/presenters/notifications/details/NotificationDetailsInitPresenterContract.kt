/*
 * Init presenter contract, which declares nothing beyond Presenter itself.
 */
package com.obdavex.presenters.notifications.details

import com.obdavex.core.presentation.presenter.Presenter

interface NotificationDetailsInitPresenterContract : Presenter
