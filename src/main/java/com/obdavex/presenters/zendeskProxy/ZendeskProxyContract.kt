/*
 * A view contract for the Zendesk proxy screen that adds nothing beyond BaseView.
 */
package com.obdavex.presenters.zendeskProxy

import com.obdavex.core.presentation.presenter.BaseView

interface ZendeskProxyContract {

    interface View : BaseView
}
