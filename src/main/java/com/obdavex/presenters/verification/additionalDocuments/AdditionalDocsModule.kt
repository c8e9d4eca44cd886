/*
 * Dagger module that plugs additional documents into the shared upload flow. The same fragment
 * instance is served both as the base fragment and as the upload view. The additional-documents
 * presenter and tracker fill the upload interactor and upload analytics slots.
 */
package com.obdavex.presenters.verification.additionalDocuments

import com.obdavex.BaseFragment
import com.obdavex.presenters.verification.upload.DocumentsUploadContract
import com.obdavex.presenters.verification.upload.presenter.DocumentsUploadInteractor
import com.obdavex.presenters.verification.upload.uploader.UploadAnalytics
import dagger.Module
import dagger.Provides

@Module
class AdditionalDocsModule {

    @Provides
    fun provideView(fragment: AdditionalDocsFragment): BaseFragment {
        return fragment
    }

    @Provides
    fun provideContractView(fragment: AdditionalDocsFragment): DocumentsUploadContract.View {
        return fragment
    }

    @Provides
    fun providePresenter(impl: AdditionalDocsPresenter): DocumentsUploadInteractor {
        return impl
    }

    @Provides
    fun provideUploader(impl: AdditionalDocsTracker): UploadAnalytics {
        return impl
    }

}
