/*
 * Presenter action that does nothing, returned by
 * ChangePasswordBehaviourImpl.createPresenterAction.
 */
package com.obdavex.presenters.authRecovery.state

import com.obdavex.core.presentation.presenter.BasePresenterImpl

internal object NoOpPresenterAction : (BasePresenterImpl<*>) -> Unit {
    override fun invoke(presenter: BasePresenterImpl<*>) {  }
}
