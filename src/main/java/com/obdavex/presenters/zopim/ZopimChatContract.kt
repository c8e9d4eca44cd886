/*
 * Defines the view contract for the chat screen on top of BaseView.
 */
package com.obdavex.presenters.zopim

import com.obdavex.core.presentation.presenter.BaseView

interface ZopimChatContract {
    interface View : BaseView
}
