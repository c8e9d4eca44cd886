/*
 * Gives two ways to open support, on the web or by email.
 */
package com.obdavex.presenters.zopim

interface SupportRouter {

    fun openWebSupport()

    fun openEmailSupport()

}
