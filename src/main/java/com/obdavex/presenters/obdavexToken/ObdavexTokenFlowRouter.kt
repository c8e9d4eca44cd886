package com.obdavex.presenters.obdavexToken

/**
 * Entry point into the Obdavex token flow.
 */
interface ObdavexTokenFlowRouter {

    fun openDetails()
}
