/*
 * Dagger bindings for the type-picker screen: the concrete presenter is exposed as
 * TypePickerPresenter after being bound to the fragment, the fragment is exposed as BaseFragment,
 * and the router is exposed as TypePickerNavigator.
 */
package com.obdavex.presenters.transfer.`in`.typePicker

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.transfer.`in`.typePicker.presenter.TransferInTypePickerPresenter
import com.obdavex.presenters.transfer.`in`.typePicker.router.TypePickerRouter
import com.obdavex.presenters.transfer.`in`.typePicker.view.TypePickerFragment
import dagger.Module
import dagger.Provides

@Module
class TypePickerModule {


    @Provides
    fun bindPresenter(presenter: TransferInTypePickerPresenter, view: TypePickerFragment, presenterBinder: PresenterBindingFactory): TypePickerPresenter {
        // Binding happens inside the provider, so every presenter injected through this method is
        // already attached to the fragment.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    @Provides
    fun provideView(fragment: TypePickerFragment): BaseFragment = fragment

    @Provides
    fun provideNavigator(router: TypePickerRouter): TypePickerNavigator = router
}
