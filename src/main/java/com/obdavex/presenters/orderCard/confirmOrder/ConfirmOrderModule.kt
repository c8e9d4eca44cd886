/*
 * Wires the confirmation screen together. The fragment is exposed as a base fragment, the screen's
 * arguments are read from the lifecycle component, and the presenter implementation is bound to
 * the fragment before it is returned under the presenter interface.
 */
package com.obdavex.presenters.orderCard.confirmOrder

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.orderCard.confirmOrder.presenter.ConfirmOrderArgs
import com.obdavex.presenters.orderCard.confirmOrder.presenter.ConfirmOrderPresenterImpl
import com.obdavex.presenters.orderCard.confirmOrder.view.ConfirmOrderFragment

class ConfirmOrderModule {

  fun provideView(fragment: ConfirmOrderFragment): BaseFragment = fragment

  fun getPresenter(lifecycleComponent: LifecycleComponent): ConfirmOrderArgs =
    lifecycleComponent.getViewArgsOrThrow()

  fun providePresenter(
    presenter: ConfirmOrderPresenterImpl,
    view: ConfirmOrderFragment,
    presenterBinder: PresenterBindingFactory
  ): ConfirmOrderPresenter {
    presenterBinder.bindPresenter(view, presenter)
    return presenter
  }
}
