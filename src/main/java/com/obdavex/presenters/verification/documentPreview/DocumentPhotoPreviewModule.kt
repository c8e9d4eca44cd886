/*
 * Dagger module for the preview fragment: it hands out the presenter after binding it to the
 * fragment, the fragment as a BaseFragment, and the result router as the result listener.
 */
package com.obdavex.presenters.verification.documentPreview

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.verification.documentPreview.presenter.DocumentPhotoPreviewPresenterImpl
import com.obdavex.presenters.verification.documentPreview.router.DocumentPhotoPreviewResultRouter
import com.obdavex.presenters.verification.documentPreview.view.DocumentPhotoPreviewFragment
import dagger.Module
import dagger.Provides

@Module
class DocumentPhotoPreviewModule {

    @Provides
    fun providePresenter(presenter: DocumentPhotoPreviewPresenterImpl,
                                 view: DocumentPhotoPreviewFragment,
                                 presenterBinder: PresenterBindingFactory): DocumentPhotoPreviewPresenter {

        // Binding is done here, before the presenter is returned, so whoever receives it through
        // injection gets one already tied to this fragment.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    @Provides
    fun provideView(fragment: DocumentPhotoPreviewFragment): BaseFragment {
        return fragment
    }

    @Provides
    fun provideRouter(router: DocumentPhotoPreviewResultRouter): DocumentPreviewResultListener {
        return router
    }
}
