/*
 * Supplies the discount screen's dependencies. It binds the presenter to its fragment, exposes the
 * concrete router and fragment through their interfaces, and reads the screen's view arguments.
 */
package com.obdavex.presenters.discount

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.discount.flow.DiscountInfoRouterImpl
import com.obdavex.presenters.discount.presenter.DiscountInfoPresenter
import com.obdavex.presenters.discount.view.DiscountInfoFragment
import com.obdavex.presenters.info.infoView.InfoViewArgs

class DiscountInfoModule {

    fun providePresenter(
        presenter: DiscountInfoPresenter,
        view: DiscountInfoFragment,
        presenterBinder: PresenterBindingFactory
    ): DiscountInfoActions {
        // Binding the fragment and presenter is a side effect of providing the actions interface.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    fun provideInfoViewModel(lifecycleComponent: LifecycleComponent): InfoViewArgs {
        // Falls back to a default-constructed args object when the lifecycle component has none.
        return lifecycleComponent.getViewArgs() ?: InfoViewArgs()
    }

    fun provideBaseFragment(fragment: DiscountInfoFragment): BaseFragment = fragment

    fun provideRouter(router: DiscountInfoRouterImpl): DiscountInfoRouter = router
}
