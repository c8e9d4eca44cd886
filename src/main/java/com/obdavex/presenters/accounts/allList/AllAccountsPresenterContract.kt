/*
 * Presenter-facing contract for the all-accounts screen, adding nothing beyond the base presenter.
 */
package com.obdavex.presenters.accounts.allList

import com.obdavex.core.presentation.presenter.Presenter

interface AllAccountsPresenterContract : Presenter
