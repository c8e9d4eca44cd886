/*
 * Presenter for the change-password screen. On bind it sets old-password visibility and the
 * message from ChangePasswordArgs. On request it reads the fields, hides the keyboard and passes
 * them to RecoveryGateway.requestRecovery. The result goes to an observer built in onAttach, so
 * onAttach must run before onEmailRecoveryRequested or the lateinit observer is unset.
 */
package com.obdavex.presenters.authRecovery.state

import app.activity.hideKeyboard
import com.obdavex.BaseActivity
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.presenters.authRecovery.ChangePasswordContract
import com.obdavex.presenters.authRecovery.EmailRecoveryPresenter
import com.obdavex.presenters.authRecovery.RecoveryGateway

class ChangePasswordPresenter(
        private val args: ChangePasswordArgs,
        private val result: RecoveryGateway,
        private val activity: BaseActivity
) : BasePresenterImpl<ChangePasswordContract.View>(), EmailRecoveryPresenter {

    private lateinit var changePasswordObserver: TagObserver<Boolean>

    override fun onAttach(output: ChangePasswordContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)

        with(observerFactory) {
            changePasswordObserver = newBuilder<Boolean>().apply {
                // Errors are classified by the gateway's own isKnownError.
                withErrorPredicate(result::isKnownError)
            }.build()
        }
    }

    override fun onBind(view: ChangePasswordContract.View, restored: Boolean) {
        super.onBind(view, restored)

        with(view) {
            setOldPasswordVisible(args.isOldPasswordRequired)
            // infoMessage may be null and is passed to showErrorMessage as is.
            showErrorMessage(args.infoMessage)
        }
    }

    override fun onEmailRecoveryRequested() {
        // A null field text becomes an empty string, so requestRecovery always receives non-null
        // values. The confirm-password field supplies oldPassword.
        val password = view.getPassword()?.toString().orEmpty()
        val oldPassword = view.getConfirmPassword()?.toString().orEmpty()
        activity.hideKeyboard()

        // The password is also passed as its own repeat
        result.requestRecovery(password, password, oldPassword)
                .subscribeManaged(changePasswordObserver)
    }
}
