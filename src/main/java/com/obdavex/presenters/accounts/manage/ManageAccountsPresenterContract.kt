/*
 * Marker interface that gives this screen's presenter its own injectable type beyond Presenter.
 */
package com.obdavex.presenters.accounts.manage

import com.obdavex.core.presentation.presenter.Presenter

interface ManageAccountsPresenterContract : Presenter
