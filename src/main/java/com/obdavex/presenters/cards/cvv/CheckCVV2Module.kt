/*
 * Wires up the CVV2 check screen: it binds the presenter to the fragment through the binding
 * factory and returns it as its interface, reads the screen's arguments, and exposes the fragment
 * as a base fragment.
 */
package com.obdavex.presenters.cards.cvv

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.cards.cvv.presenter.CheckCVVArgs
import com.obdavex.presenters.cards.cvv.presenter.CheckCVV2PresenterImpl
import com.obdavex.presenters.cards.cvv.view.CheckCVV2Fragment

class CheckCVV2Module {

    fun bindPresenter(presenter: CheckCVV2PresenterImpl, view: CheckCVV2Fragment, presenterBinder: PresenterBindingFactory): CheckCVV2Presenter {
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    /**
     * The cast throws if the stored view arguments are not a CheckCVVArgs.
     */
    fun getArgs(lifecycleComponent: LifecycleComponent): CheckCVVArgs = lifecycleComponent.getViewArgsOrThrow() as CheckCVVArgs

    fun toView(fragment: CheckCVV2Fragment): BaseFragment = fragment
}
