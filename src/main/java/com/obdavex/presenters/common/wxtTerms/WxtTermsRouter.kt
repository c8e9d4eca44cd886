/*
 * Navigation the terms presenter needs for showing the terms page.
 */
package com.obdavex.presenters.common.wxtTerms

interface WxtTermsRouter {

    fun openTermsPage()

}
