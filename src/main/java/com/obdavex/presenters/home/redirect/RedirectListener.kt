/*
 * Callback that hands a redirect request on as RedirectPresenterArgs.
 */
package com.obdavex.presenters.home.redirect

interface RedirectListener {
    fun onRedirect(args: RedirectPresenterArgs)
}
