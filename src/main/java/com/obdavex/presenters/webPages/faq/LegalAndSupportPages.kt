/*
 * Three no-argument page actions, which LocalizedWebPagesRouter implements with fixed URLs.
 */
package com.obdavex.presenters.webPages.faq

interface LegalAndSupportPages {

    fun closeSignUp()

    fun openWebPage()

    fun openRequestPage()
}
