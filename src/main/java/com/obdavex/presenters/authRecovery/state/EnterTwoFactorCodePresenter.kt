/*
 * Handles the two-factor code screen during auth recovery by delegating resend, help, code length
 * and clipboard checks to the sub-presenter, and code checking to the verifier. onAttach builds
 * both observers, so it must run before submit or paste, whose streams subscribe to them.
 */
package com.obdavex.presenters.authRecovery.state

import app.common.util.optional.Optional
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.presenters.twoFactor.common.EnterTwoFactorCodeContract
import com.obdavex.presenters.twoFactor.common.TwoFactorCodePresenter
import com.obdavex.presenters.twoFactor.common.TwoFactorCodeSubPresenter
import com.obdavex.presenters.twoFactor.common.TwoFactorCodeVerifier

class EnterTwoFactorCodePresenter(private val twoFactorCodeSubPresenter: TwoFactorCodeSubPresenter,
                                  internal val result: TwoFactorCodeVerifier)
    : BasePresenterImpl<EnterTwoFactorCodeContract.View>(), TwoFactorCodePresenter {

    private lateinit var clipboardObserver: TagObserver<Optional<String>>
    private lateinit var changeCodeObserver: TagObserver<Boolean>

    /**
     * Resend only closes this screen through the sub-presenter; no new code is requested here.
     */
    override fun onResendRequested() {
        twoFactorCodeSubPresenter.closeScreen()
    }

    override fun getCodeLength() = twoFactorCodeSubPresenter.getCodeLength()

    override fun onSubmitRequested() {
        // The typed code goes to the verifier; its observer has only an error predicate, so the
        // Boolean result triggers no action here.
        val observable = result.verifyCode(view.code)
        observable.subscribeManaged(changeCodeObserver)
    }

    override fun onPasteRequested() {
        val observable = twoFactorCodeSubPresenter.validateClipboard()
        observable.subscribeManaged(clipboardObserver)
    }

    override fun onSupportRequested() {
        twoFactorCodeSubPresenter.openHelp()
    }

    override fun onAttach(output: EnterTwoFactorCodeContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)
        clipboardObserver = observerFactory.newBuilder<Optional<String>>().apply {
            // Clipboard values are handed to PasswordInputObserver, which holds this presenter.
            addNextAction(PasswordInputObserver(this@EnterTwoFactorCodePresenter))
        }.build()
        changeCodeObserver = observerFactory.newBuilder<Boolean>().apply {
            withErrorPredicate(ErrorHandlerFunction(this@EnterTwoFactorCodePresenter))
        }.build()
    }
}
