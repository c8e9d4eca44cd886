/*
 * Web view callbacks that can also handle the back button.
 */
package com.obdavex.presenters.factories

import com.obdavex.presenters.webPages.WebViewController.WebViewControllerCallbacks

interface ThreeDsWebCallback : WebViewControllerCallbacks {

    fun handleBackPressed(): Boolean

}
