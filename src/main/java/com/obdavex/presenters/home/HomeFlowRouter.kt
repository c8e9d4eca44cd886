/*
 * Where the home presenter navigates: the dashboard or the redirect screen.
 */
package com.obdavex.presenters.home

interface HomeFlowRouter {

    fun showDashboard()

    fun showRedirectScreen()
}
