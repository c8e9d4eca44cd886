/*
 * Dagger bindings for the account picker screen, which supply its arguments, presenter, fragment
 * and router from the dialog and its lifecycle component.
 */
package com.obdavex.presenters.checkout.accountPicker

import androidx.fragment.app.Fragment
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.core.presentation.view.PresenterBindingFactory
import dagger.Module
import dagger.Provides

@Module
class TopUpAccountPickerModule {

    @Provides
    fun getComponent(lifecycleComponent: LifecycleComponent): TopUpAccountPickerArgs =
        lifecycleComponent.view as TopUpAccountPickerArgs

    @Provides
    fun providePresenter(
        presenter: TopUpAccountPickerDialogPresenter,
        view: TopUpAccountPickerDialog,
        presenterBinder: PresenterBindingFactory
    ): TopUpAccountPickerDialogContract {
        // The presenter is passed to the binder together with the dialog before it is handed out
        // as the contract.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    @Provides
    fun provideFragment(view: TopUpAccountPickerDialog): Fragment = view

    @Provides
    fun provideRouter(router: TopUpAccountPickerRouter): TopUpAccountPickerInteractionsRouter = router
}
