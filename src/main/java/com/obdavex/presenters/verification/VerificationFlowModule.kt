/*
 * Dagger bindings for the verification flow screen. VerificationFlowActivity is exposed as
 * BaseActivity and as the view contract. VerificationFlowPresenter is exposed as the flow view,
 * the presenter holder and the flow controller. The router and image-picker classes are exposed
 * under their interfaces. The two presenter providers also bind their presenter to the activity
 * through PresenterBindingFactory, so requesting VerificationFlowView or IdentityDocumentTypeView
 * is what attaches that presenter. Flow arguments come from the lifecycle component's view args.
 */
package com.obdavex.presenters.verification

import com.obdavex.BaseActivity
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.verification.navigation.VerificationNavigationRouter
import com.obdavex.presenters.verification.poi.IdentityDocumentTypeView
import com.obdavex.presenters.verification.poi.presenter.IdentityVerificationPresenter
import com.obdavex.presenters.verification.presenter.DocumentImagePickerHost
import com.obdavex.presenters.verification.presenter.DocumentImagePickerManager
import com.obdavex.presenters.verification.presenter.VerificationFlowArgs
import com.obdavex.presenters.verification.presenter.VerificationFlowPresenter
import com.obdavex.presenters.verification.view.VerificationFlowActivity
import dagger.Module
import dagger.Provides

@Module
class VerificationFlowModule {

    @Provides
    fun bindPresenter(
        presenter: VerificationFlowPresenter,
        view: VerificationFlowActivity,
        presenterBinder: PresenterBindingFactory
    ): VerificationFlowView {
        // The method has no scope annotation, so this binding call repeats every time
        // VerificationFlowView is injected; the presenter itself is returned, typed as the view
        // interface.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    @Provides
    fun bindPoiPresenter(
        presenter: IdentityVerificationPresenter,
        view: VerificationFlowActivity,
        presenterBinder: PresenterBindingFactory
    ): IdentityDocumentTypeView {
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    @Provides
    fun provideVerificationState(lifecycleComponent: LifecycleComponent): VerificationFlowArgs {
        // The cast throws unless the stored view args are VerificationFlowArgs, so this screen
        // must be started with that argument type.
        return lifecycleComponent.getViewArgsOrThrow() as VerificationFlowArgs
    }

    @Provides
    fun provideActivity(activity: VerificationFlowActivity): BaseActivity {
        return activity
    }

    @Provides
    fun provideFlowRouter(flowRouter: VerificationNavigationRouter): VerificationFlowContract.Router {
        return flowRouter
    }

    @Provides
    fun provideVerificationHolder(holder: VerificationFlowPresenter): VerificationPresenterHolder {
        return holder
    }

    @Provides
    fun provideFactory(factory: DocumentImagePickerManager): DocumentImagePickerHost {
        return factory
    }

    @Provides
    fun provideViewContract(activity: VerificationFlowActivity): VerificationFlowContract.View {
        return activity
    }

    @Provides
    fun provideController(controller: VerificationFlowPresenter): VerificationFlowController {
        return controller
    }
}
