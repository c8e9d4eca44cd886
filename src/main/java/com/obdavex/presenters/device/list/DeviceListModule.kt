/*
 * Dagger bindings for the device list screen. The router implementation and the DeviceListView
 * fragment are exposed under their interface types. The presenter implementation is imported under
 * an alias because it shares the interface's name, and it is bound to the view before it is handed
 * out.
 */
package com.obdavex.presenters.device.list

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.device.list.presenter.DeviceListPresenter as DeviceListPresenterImpl
import com.obdavex.presenters.device.list.router.DeviceListRouterImpl
import com.obdavex.presenters.device.list.view.DeviceListView
import dagger.Module
import dagger.Provides

@Module
class DeviceListModule {

    @Provides
    fun provideDeviceListRouter(router: DeviceListRouterImpl): DeviceListRouter = router

    @Provides
    fun provideDeviceListView(fragment: DeviceListView): BaseFragment = fragment

    @Provides
    fun provideDeviceListPresenter(presenter: DeviceListPresenterImpl, view: DeviceListView, presenterBinder: PresenterBindingFactory): DeviceListPresenter {
        // This provider has no scope annotation, so the bind runs for each injection of
        // DeviceListPresenter.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }
}
