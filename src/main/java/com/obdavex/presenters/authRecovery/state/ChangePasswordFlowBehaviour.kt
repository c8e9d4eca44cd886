/*
 * Behaviour for a required password change inside a larger flow. Validation, the change call and
 * the old-password flag come from the wrapped ChangePasswordBehaviourImpl, and the rest is fixed
 * here. It disallows the change, shows the required caption, makes the router navigable, hides the
 * info screen's action button through ResetInfoViewFunction, and hands back presses to
 * BackPressHandler. createPresenterAction builds an observer that closes the router, then returns
 * an action that subscribes that observer to a ping on the given presenter.
 */
package com.obdavex.presenters.authRecovery.state

import com.obdavex.R
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.ping.data.PingRepository
import com.obdavex.presenters.Presenter
import com.obdavex.presenters.authRecovery.AuthRecoveryContract
import com.obdavex.presenters.authRecovery.ChangePasswordFlowContract
import com.obdavex.presenters.authRecovery.presenter.reset.ChangePassword
import com.obdavex.presenters.info.infoView.InfoViewArgs
import com.obdavex.utils.retry.retryWithDelay
import io.reactivex.Completable

class ChangePasswordFlowBehaviour(
        private val changePasswordBehaviourFactory: ChangePasswordBehaviourImpl,
        private val view: ChangePasswordFlowContract.View,
        private val router: AuthRecoveryContract.Router,
        private val pingService: PingRepository
) : ChangePasswordBehaviour {

    /**
     * Assigned in createPresenterAction before the action is returned. The returned lambda reads
     * this field when it runs, so calling createPresenterAction again switches earlier actions to
     * the newest observer.
     */
    private lateinit var closeObserver: TagObserver<Unit>

    private val titleRes: Int = R.string.change_password_title

    private val captionRes: Int = R.string.change_password_caption_required

    private val infoViewTransform: ((InfoViewArgs) -> InfoViewArgs) = ResetInfoViewFunction

    override fun validatePasswords(password: String?, passwordRepeat: String?, oldPassword: String?): Completable {
        return changePasswordBehaviourFactory.validatePasswords(password, passwordRepeat, oldPassword)
    }

    override fun changePassword(changePassword: ChangePassword): Completable {
        return changePasswordBehaviourFactory.changePassword(changePassword)
    }

    override fun createPresenterAction(observerFactory: ObserverFactory): (BasePresenterImpl<*>) -> Unit {
        with(observerFactory) {
            closeObserver = newSimpleBuilder<Unit>().apply {
                addCompleteAction { router.close() }
            }.build()
        }

        // Closes the flow once the ping completes
        return {
            // The ping Completable becomes an Observable<Unit> so subscribeObservable can take it.
            // Errors from the ping are retried through retryWithDelay instead of going straight to
            // closeObserver.
            it.subscribeObservable(closeObserver, pingService.ping()
                    .toObservable<Unit>()
                    .retryWithDelay(retryDelayMillis = 5000L, maxDelayMillis = 5000L))
        }
    }

    override fun isPasswordChangeAllowed(): Boolean = false

    override fun getTitleRes(): Int = titleRes

    override fun getCaptionRes(): Int? = captionRes

    override fun createBackHandler(): Presenter = BackPressHandler(view, router)

    /**
     * Delegates to ChangePasswordBehaviourImpl, which returns false.
     */
    override fun isOldPasswordHidden(): Boolean = changePasswordBehaviourFactory.isOldPasswordHidden()

    override fun isRouterNavigable(): Boolean = true

    override fun getInfoViewTransform(): ((InfoViewArgs) -> InfoViewArgs) = infoViewTransform

}
