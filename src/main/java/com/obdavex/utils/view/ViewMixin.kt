package com.obdavex.utils.view

/**
 * Progress calls a screen answers to on its own, besides its BaseView members.
 */
interface ViewMixin {

    fun showProgress()

    fun hideProgress()
}
