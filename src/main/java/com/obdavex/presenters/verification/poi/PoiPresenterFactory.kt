/*
 * Provider functions for the document number screen: the screen args come from the lifecycle
 * component, the fragment is exposed as a BaseFragment, and the presenter is bound to the fragment
 * before it is returned as a DocumentNumberPresenter.
 */
package com.obdavex.presenters.verification.poi

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.verification.poi.view.PoiDocumentNumberFragment
import com.obdavex.presenters.verification.poi.presenter.PoiDocumentNumberArgs
import com.obdavex.presenters.verification.poi.presenter.PoiDocumentNumberPresenter

class PoiPresenterFactory {

    fun providePresenter(lifecycleComponent: LifecycleComponent): PoiDocumentNumberArgs {
        return lifecycleComponent.getViewArgsOrThrow()
    }

    fun provideView(fragment: PoiDocumentNumberFragment): BaseFragment {
        return fragment
    }

    fun bindPresenter(presenter: PoiDocumentNumberPresenter,
                      view: PoiDocumentNumberFragment,
                      presenterBinder: PresenterBindingFactory): DocumentNumberPresenter {
        // Binding runs before the return, so any caller gets a presenter already attached to this
        // view.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }
}
