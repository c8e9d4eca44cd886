/*
 * Strategy that a change-password screen consults for validation, the change call, title and
 * caption, visibility flags, back handling and an optional transform of the info screen.
 * ChangePasswordBehaviourImpl is the plain version. ChangePasswordFlowBehaviour wraps it and
 * delegates validation and the change call to it.
 */
package com.obdavex.presenters.authRecovery.state

import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.presenters.Presenter
import com.obdavex.presenters.authRecovery.presenter.reset.ChangePassword
import com.obdavex.presenters.info.infoView.InfoViewArgs
import io.reactivex.Completable

interface ChangePasswordBehaviour {

    fun validatePasswords(password: String?, passwordRepeat: String?, oldPassword: String?): Completable

    fun changePassword(changePassword: ChangePassword): Completable

    /**
     * The returned action runs against a presenter. An implementation may build observers from the
     * factory here, so this call must come before the action runs.
     */
    fun createPresenterAction(observerFactory: ObserverFactory): (BasePresenterImpl<*>) -> Unit

    fun isPasswordChangeAllowed(): Boolean

    fun getTitleRes(): Int

    /**
     * Null when no caption resource applies.
     */
    fun getCaptionRes(): Int?

    fun createBackHandler(): Presenter

    fun isOldPasswordHidden(): Boolean

    fun isRouterNavigable(): Boolean

    fun getInfoViewTransform(): ((InfoViewArgs) -> InfoViewArgs)?
}
