/*
 * Navigation operations the terms presenter calls; TermsModule supplies TermsRouterImpl for this
 * interface.
 */
package com.obdavex.presenters.terms

interface TermsRouter {

    /**
     * onTermsLinkClicked
     */
    fun openTermsWebPage()

    /**
     * onLoginClicked
     */
    fun openLogin()

    /**
     * onDisagreeClicked
     */
    fun showDisagreement()

    /**
     * close screen
     */
    fun closeScreen()

}
