/*
 * Presenter for the chat screen, with a single contact-support action.
 */
package com.obdavex.presenters.zopim

import com.obdavex.core.presentation.presenter.Presenter

interface ZopimChatPresenter : Presenter {

    fun contactSupport()

}
