/*
 * Dagger module that wires the address upload screen. The fragment acts as both the BaseFragment
 * host and the shared upload view, while the gateway and tracker fill the shared interactor and
 * analytics slots. The args are read from the lifecycle component.
 */
package com.obdavex.presenters.verification.poa.upload

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.verification.documenttype.AddressDocumentTypeArgs
import com.obdavex.presenters.verification.upload.DocumentsUploadContract
import com.obdavex.presenters.verification.upload.presenter.DocumentsUploadInteractor
import com.obdavex.presenters.verification.upload.uploader.UploadAnalytics
import dagger.Module
import dagger.Provides

@Module
class ProofOfAddressUploadModule {

    @Provides
    fun getArgs(lifecycleComponent: LifecycleComponent): AddressDocumentTypeArgs {
        // The cast throws ClassCastException if the stored args are of any other type.
        return lifecycleComponent.getViewArgsOrThrow() as AddressDocumentTypeArgs
    }

    @Provides
    fun provideFragmentHost(fragment: ProofOfAddressUploadFragment): BaseFragment = fragment

    @Provides
    fun provideView(fragment: ProofOfAddressUploadFragment): DocumentsUploadContract.View = fragment

    @Provides
    fun provideUploadPresenter(impl: ProofOfAddressUploadGateway): DocumentsUploadInteractor = impl

    @Provides
    fun provideUploader(impl: ProofOfAddressUploaderTracker): UploadAnalytics = impl

    @Provides
    fun bindPresenter(presenter: ProofOfAddressUploadPresenter,
                      view: ProofOfAddressUploadFragment,
                      presenterBinder: PresenterBindingFactory): ProofOfAddressUploadPresenterContract {
        // Binding happens as a side effect of providing the presenter, so every injection of the
        // contract also ties the presenter to the fragment.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

}
