/*
 * Supplies a shared callback that accepts any BasePresenterImpl and ignores it, leaving the
 * presenter untouched.
 */
package com.obdavex.presenters.authRecovery.presenter.reset

import com.obdavex.core.presentation.presenter.BasePresenterImpl

internal object NoOpPresenterCallback : (BasePresenterImpl<*>) -> Unit {
    override fun invoke(presenter: BasePresenterImpl<*>) {
        // Do nothing
    }
}
