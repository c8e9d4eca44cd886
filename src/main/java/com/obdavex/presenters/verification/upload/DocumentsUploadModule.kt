/*
 * Dagger module that wires the upload screen: a default picker configuration, the uploader
 * implementation, and the presenter exposed both as DocumentsUploadCallbacks and as the uploader's
 * bindings.
 */
package com.obdavex.presenters.verification.upload

import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.verification.upload.actions.DocumentPickerConfiguration
import com.obdavex.presenters.verification.upload.presenter.DocumentsUploadPresenter
import com.obdavex.presenters.verification.upload.uploader.DocumentsUploader
import com.obdavex.presenters.verification.upload.uploader.DocumentsUploaderBindings
import com.obdavex.presenters.verification.upload.uploader.DocumentsUploaderImpl
import dagger.Module
import dagger.Provides

@Module
class DocumentsUploadModule {

    @Provides
    fun provideConfiguration() = DocumentPickerConfiguration()

    @Provides
    fun provideUploader(impl: DocumentsUploaderImpl): DocumentsUploader = impl

    @Provides
    fun provideUploaderListener(presenter: DocumentsUploadCallbacks): DocumentsUploaderBindings = presenter

    @Provides
    fun bindPresenter(presenter: DocumentsUploadPresenter, view: DocumentsUploadContract.View, presenterBinder: PresenterBindingFactory): DocumentsUploadCallbacks  {
       // Binding the view happens as a side effect of providing the callbacks; since
       // provideUploaderListener depends on DocumentsUploadCallbacks, requesting the uploader
       // bindings also runs this method, and without a scope annotation Dagger runs it on each
       // injection.
       return presenter.also {
           presenterBinder.bindPresenter(view, it)
       }
    }
}
