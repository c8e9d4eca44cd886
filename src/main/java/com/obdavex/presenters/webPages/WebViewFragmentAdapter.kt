/*
 * Returns the given WebPageFragment typed as a BaseFragment, without wrapping it.
 */
package com.obdavex.presenters.webPages

import com.obdavex.BaseFragment

class WebViewFragmentAdapter {
    fun asWebViewHost(fragment: WebPageFragment): BaseFragment = fragment
}
