/*
 * Dagger module wiring the linked-card confirmation screen. It pulls the screen's args from the
 * lifecycle component, binds the flow presenter to its activity, and exposes that presenter,
 * activity and router under the interfaces the rest of the flow asks for.
 */
package com.obdavex.presenters.checkout.confirmation

import com.obdavex.BaseActivity
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.checkout.accountPicker.TopUpAccountPickerCallback
import com.obdavex.presenters.checkout.confirmation.router.LinkedCardConfirmationRouterImpl
import com.obdavex.presenters.checkout.confirmation.presenter.LinkedCardConfirmationArgs
import com.obdavex.presenters.checkout.confirmation.presenter.LinkedCardConfirmationFlowPresenter
import com.obdavex.presenters.checkout.confirmation.view.LinkedCardConfirmationFlowActivity
import dagger.Module
import dagger.Provides

@Module
class LinkedCardConfirmationModule {

    @Provides
    fun providePresenter(lifecycleComponent: LifecycleComponent): LinkedCardConfirmationArgs {
        return lifecycleComponent.getViewArgsOrThrow()
    }

    @Provides
    fun bindPresenter(
        presenter: LinkedCardConfirmationFlowPresenter,
        view: LinkedCardConfirmationFlowActivity,
        presenterBinder: PresenterBindingFactory
    ): LinkedCardConfirmationPresenter {
        // Binding happens inside the provider, so the presenter is attached to the activity before
        // any consumer receives it.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    @Provides
    fun provideActivity(activity: LinkedCardConfirmationFlowActivity): BaseActivity = activity

    /**
     * Goes through bindPresenter's output, so account-picker callbacks land on the same presenter
     * that handles confirm and dismiss.
     */
    @Provides
    fun provideAccountPickerView(presenter: LinkedCardConfirmationPresenter): TopUpAccountPickerCallback = presenter

    @Provides
    fun provideRouter(router: LinkedCardConfirmationRouterImpl): LinkedCardConfirmationRouter = router
}
