/*
 * Dagger module that wires the device check screen. It supplies the info view arguments, binds the
 * confirmation presenter to DeviceCheckFragment, and exposes that fragment as
 * SmartLoginContract.View and as BaseFragment. It also provides the router adapter as the
 * contract's router.
 */
package com.obdavex.presenters.device.confirmation

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.device.confirmation.email.DeviceConfirmationRouterAdapter
import com.obdavex.presenters.device.confirmation.model.DeviceConfirmationPresenter
import com.obdavex.presenters.device.confirmation.view.DeviceCheckFragment
import com.obdavex.presenters.info.infoView.InfoViewArgs
import com.obdavex.presenters.smartLogin.SmartLoginContract
import dagger.Module
import dagger.Provides

@Module
class DeviceConfirmationBindingModule {

    @Provides
    fun provideInfoViewState(component: LifecycleComponent): InfoViewArgs {
        // When the lifecycle component holds no arguments, a default InfoViewArgs is provided
        // instead of null.
        return component.getViewArgs<InfoViewArgs>() ?: InfoViewArgs()
    }

    @Provides
    fun providePresenter(
        presenter: DeviceConfirmationPresenter,
        view: DeviceCheckFragment,
        presenterBinder: PresenterBindingFactory
    ): DeviceConfirmationContract.Presenter {
        // The presenter is bound to the fragment through the factory before it is returned, so
        // anything injected with it gets an already bound instance.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    @Provides
    fun provideSmartLoginView(view: DeviceCheckFragment): SmartLoginContract.View {
        return view
    }

    @Provides
    fun provideFragmentView(fragment: DeviceCheckFragment): BaseFragment {
        return fragment
    }

    @Provides
    fun provideRouter(adapter: DeviceConfirmationRouterAdapter): DeviceConfirmationContract.Router = adapter

}
