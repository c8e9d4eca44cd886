/*
 * Drives navigation for the auth recovery flow, delegating Router, TwoFactorRouter and support
 * members to injected routers and adding its own screen changes. Several steps call openTwoFactor
 * first to clear the fragment back stack, then push an InfoFragment with args from
 * infoArgsFactory. The email and memorable-word letter indices come from the PasswordArgs given at
 * construction.
 */
package com.obdavex.presenters.authRecovery.router

import com.obdavex.R
import com.obdavex.core.components.inAppPush.InAppPush
import com.obdavex.core.components.navigation.Jumper
import com.obdavex.core.presentation.router.Router
import com.obdavex.session.SessionManager
import com.obdavex.presenters.authRecovery.AuthRecoveryContract
import com.obdavex.presenters.authRecovery.info.InfoViewProvider
import com.obdavex.presenters.authRecovery.screens.forgotPassword.ForgotPasswordArgs
import com.obdavex.presenters.authRecovery.presenter.reset.PasswordArgs
import com.obdavex.presenters.info.infoView.InfoFragment
import com.obdavex.presenters.info.infoView.InfoViewArgs
import com.obdavex.presenters.memorableWord.check.presenter.MemorableWordCheckArgs
import com.obdavex.presenters.memorableWord.check.view.MemorableWordCheckFragment
import com.obdavex.presenters.twoFactor.common.EnterTwoFactorCodeFragment
import com.obdavex.presenters.twoFactor.common.TwoFactorRouter
import com.obdavex.presenters.zendeskProxy.router.SupportInteractionsRouter
import com.obdavex.utils.view.withArgs

class AuthRecoveryRouter(
    private val enterTwoFactorCodeRouter: TwoFactorRouter,
    private val supportRouter: SupportInteractionsRouter,
    private val baseRouter: Router,
    private val args: PasswordArgs,
    private val infoArgsFactory: InfoViewProvider,
    private val userSession: SessionManager,
    private val inAppPush: InAppPush
) : Router by baseRouter,
        TwoFactorRouter by enterTwoFactorCodeRouter,
        SupportInteractionsRouter by supportRouter,
        AuthRecoveryContract.Router {

    override fun openLogin() {
        // openEmailSent starts the login destination first, then the forgot-password screen is
        // started with the email from args.
        openEmailSent()
        jumper.toForgotPassword()
                .withArgs(ForgotPasswordArgs(email = args.email))
                .start()
    }

    override fun openSecurityQuestions() {
        exit()
        // The password-changed message is shown through InAppPush after exit() is called.
        inAppPush.showMessage(context.getText(R.string.auth_recovery_success_password_changed), activityScope = 1)
    }


    override fun openSuccess() {
        openTwoFactor()
        // The info steps pass false as moveToNext's second argument, while the two-factor code
        // screen passes true.
        moveToNext(InfoFragment().withArgs(infoArgsFactory.getBlockedByMemowordInfo()), false)
    }

    override fun openSupportScreen() {
        moveToNext(
            MemorableWordCheckFragment()
                    .withArgs(
                        MemorableWordCheckArgs(
                            memorableWordLetterIndices = args.memorableWordLetterIndices,
                            messageResId = R.string.memword_check_auth_recovery_caption
                        )
                    )
        )
    }

    override fun toEmailConfirmation(mapper: (InfoViewArgs.() -> InfoViewArgs)?) {
        openTwoFactor()
        var infoViewArgs = infoArgsFactory.getPasswordChangeInfo()
        // A null mapper keeps the default password-change args; otherwise the mapper's result
        // replaces them.
        infoViewArgs = mapper?.invoke(infoViewArgs) ?: infoViewArgs
        moveToNext(InfoFragment().withArgs(infoViewArgs), false)
    }

    override fun close() {
        finish()
        jumper.toHome().start()
    }

    override fun hasPendingRequest(): Boolean {
        // Reports a pending request whenever any back stack entry exists, so zero entries gives
        // false.
        return fragmentManager.backStackEntryCount != 0
    }

    override fun goBack() {
        // Starts the same login destination as openEmailSent, but this step also closes the user
        // session.
        jumper.toScreen(Jumper.Destination.LOGIN).start()
        userSession.close()
    }

    override fun openEmailSent() {
        jumper.toScreen(Jumper.Destination.LOGIN).start()
    }

    override fun openPasswordChanged() {
        openTwoFactor()
        moveToNext(InfoFragment().withArgs(infoArgsFactory.getContactSupportInfo()), false)
    }

    override fun openEmailConfirmation(oldPassword: String, password: String) {
        // Do not stack a second code screen on top of the current one
        if (currentFragment is EnterTwoFactorCodeFragment) {
            return
        }

        moveToNext(EnterTwoFactorCodeFragment(), true)
    }

    /**
     * These explicit overrides take precedence over the class delegation and forward to the same
     * injected routers.
     */
    override fun openResend() {
        enterTwoFactorCodeRouter.openResend()
    }

    override fun openTwoFactor() {
        // Clears fragmentManager's back stack, so later info screens are not stacked on earlier
        // flow screens.
        clearBackStack(fragmentManager)
    }

    override fun openSupport() {
        enterTwoFactorCodeRouter.openSupport()
    }

    override fun openWebSupport() {
        supportRouter.openWebSupport()
    }
}
