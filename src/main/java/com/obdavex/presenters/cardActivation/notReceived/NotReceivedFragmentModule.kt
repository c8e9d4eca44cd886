/*
 * Wires the not-received option bottom sheet. It exposes the sheet as a Fragment and binds the
 * presenter implementation to it before returning that presenter as NotReceivedPresenter.
 */
package com.obdavex.presenters.cardActivation.notReceived

import androidx.fragment.app.Fragment
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.cardActivation.notReceived.presenter.NotReceivedOptionPresenterImpl
import com.obdavex.presenters.cardActivation.notReceived.view.NotReceivedOptionBottomSheet

class NotReceivedFragmentModule {

    fun provideFragment(view: NotReceivedOptionBottomSheet): Fragment = view

    fun bindPresenter(
        presenter: NotReceivedOptionPresenterImpl,
        view: NotReceivedOptionBottomSheet,
        presenterBinder: PresenterBindingFactory
    ): NotReceivedPresenter {
        // Binding comes before the return, so the presenter handed out is already attached to the
        // bottom sheet.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }
}
