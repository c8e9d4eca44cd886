/*
 * Routing operations for the Zendesk proxy: bind presenter arguments and finish.
 */
package com.obdavex.presenters.zendeskProxy

import com.obdavex.presenters.zendeskProxy.presenter.ZendeskProxyArgs

interface ZendeskProxyRouting {

    fun bindPresenter(presenterArgs: ZendeskProxyArgs)

    fun finish()
}
