/*
 * Presenter for the second step of enabling two-factor. Code validation, paste, resend and help go
 * to the shared code sub-presenter. On submit it validates the code and then calls the
 * repository's activate. Success shows the confirmation and failure clears the code. Both
 * observers are built in onAttach, which must run before any submit or paste.
 */
package com.obdavex.presenters.twoFactor.enable.stepTwo

import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.twofactor.TwoFactorRepository
import com.obdavex.presenters.twoFactor.common.TwoFactorCodeSubPresenter
import app.common.util.optional.Optional

class TwoFactorEnableSecondStepPresenterImpl(
        internal val useCase: TwoFactorRepository,
        private val twoFactorCodeSubPresenter: TwoFactorCodeSubPresenter,
        internal val router: TwoFactorEnableSecondStepRouter

) : BasePresenterImpl<TwoFactorEnableSecondStepContract.View>(), TwoFactorEnableSecondStepPresenter {

    /**
     * Gets completion and error events from the enable chain.
     */
    private lateinit var twoFactorEnableObserver: TagObserver<Unit>

    /**
     * Gets the Optional clipboard value from validateClipboard.
     */
    private lateinit var clipboardObserver: TagObserver<Optional<String>>

    override fun onAttach(view: TwoFactorEnableSecondStepContract.View, observerFactory: ObserverFactory) {
        super.onAttach(view, observerFactory)

        clipboardObserver = observerFactory.newBuilder<Optional<String>>()
                .addNextAction(ClipboardCodeLambda(this))
                .build()

        // Completion leads to ShowConfirmationLambda and errors go to EnableErrorLambda.
        twoFactorEnableObserver = observerFactory.newBuilder<Unit>()
                .addCompleteAction(ShowConfirmationLambda(this))
                .withErrorPredicate(EnableErrorLambda(this))
                .build()
    }

    override fun getCodeLength() = twoFactorCodeSubPresenter.getCodeLength()

    override fun onSubmitRequested() {
        // A repeated tap while activation is running is ignored, so the code is not submitted
        // twice.
        if (isAllSubscribed(twoFactorEnableObserver)) return

        // The chain validates the current text first and activates only with what validation
        // emits. The Completable becomes an Observable of Unit to fit this observer.
        bindObservable(
                twoFactorCodeSubPresenter.validateCode(view.code)
                        .flatMapCompletable(EnableTwoFactorMapper(this)).toObservable<Unit>(),
                twoFactorEnableObserver)
    }

    override fun onPasteRequested() {
        bindObservable(twoFactorCodeSubPresenter.validateClipboard().toObservable(), clipboardObserver)
    }

    override fun onResendRequested() {
        // A resend closes this screen through the sub-presenter.
        twoFactorCodeSubPresenter.closeScreen()
    }

    override fun onSupportRequested() {
        twoFactorCodeSubPresenter.openHelp()
    }

}
