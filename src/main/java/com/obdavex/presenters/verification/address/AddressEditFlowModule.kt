/*
 * Dagger module for the address flow activity. It exposes the activity as the base activity and
 * maps the router and behavior interfaces to their implementations. It also supplies the flow
 * presenter after binding it to the activity.
 */
package com.obdavex.presenters.verification.address

import com.obdavex.BaseActivity
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.verification.address.router.AddressFlowRouter
import com.obdavex.presenters.verification.address.edit.AddressEditBehavior
import com.obdavex.presenters.verification.address.edit.AddressEditBehaviorImpl
import com.obdavex.presenters.verification.address.edit.AddressEditFlowPresenter as AddressEditFlowPresenterImpl
import com.obdavex.presenters.verification.address.view.EditAddressFlowActivity
import dagger.Module
import dagger.Provides

@Module
class AddressEditFlowModule {

    @Provides
    fun provideFlowView(activity: EditAddressFlowActivity): BaseActivity = activity

    @Provides
    fun provideRouter(router: AddressFlowRouter): AddressEditFlowContract.Router {
        return router
    }

    @Provides
    fun provideBehavior(behavior: AddressEditBehaviorImpl): AddressEditBehavior {
        return behavior
    }

    @Provides
    fun bindFlowPresenter(
            presenter: AddressEditFlowPresenterImpl,
            view: EditAddressFlowActivity,
            presenterBinder: PresenterBindingFactory): com.obdavex.presenters.verification.address.AddressEditFlowPresenter {
        // The binding runs as a side effect each time this provider is called, before the
        // presenter is returned.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }
}
