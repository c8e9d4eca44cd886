/*
 * Drives the disable-two-factor screen. User actions arrive as overrides, and shared code handling
 * goes to TwoFactorCodeSubPresenter. Results come back through two observers created in onAttach.
 * A submit validates the entered code and then calls deactivate. Completion opens the success
 * screen, and an error clears the code. A paste fills the code field only with a clipboard value
 * that passed validation.
 */
package com.obdavex.presenters.twoFactor.disable.presenter

import app.common.util.optional.Optional
import app.common.util.optional.ifPresent
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.presenters.twoFactor.common.EnterTwoFactorCodeContract
import com.obdavex.presenters.twoFactor.common.TwoFactorCodeSubPresenter
import com.obdavex.presenters.twoFactor.disable.TwoFactorDisablePresenter
import com.obdavex.presenters.twoFactor.disable.TwoFactorDisableRouter
import com.obdavex.twofactor.TwoFactorDeactivation

class TwoFactorDisablePresenterImpl(
        private val useCase: TwoFactorDeactivation,
        private val twoFactorCodeSubPresenter: TwoFactorCodeSubPresenter,
        private val router: TwoFactorDisableRouter)
    : BasePresenterImpl<EnterTwoFactorCodeContract.View>(), TwoFactorDisablePresenter {

    /**
     * Both observers are lateinit and assigned in onAttach, so a submit or paste before attach
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var twoFactorDisableObserver: TagObserver<Unit>
    private lateinit var clipboardObserver: TagObserver<Optional<String>>

    private fun refreshFields() {
        view.clearCode()
    }

    private fun openSuccess() {
        router.openSuccessScreen()
    }

    override fun onResendRequested() {
        twoFactorCodeSubPresenter.closeScreen()
    }

    override fun onSubmitRequested() {
        // Returns early while isAllSubscribed is true for the deactivation observer, leaving any
        // running request alone.
        if (isAllSubscribed(twoFactorDisableObserver)) {
            return
        }
        // An invalid code fails before deactivate is called and takes the same error path. The
        // Observable carries no items, only completion or error.
        bindObservable(twoFactorCodeSubPresenter.validateCode(view.code)
                .flatMapCompletable { useCase.deactivate(it) }.toObservable<Unit>(), twoFactorDisableObserver)
    }

    override fun getCodeLength(): Int = twoFactorCodeSubPresenter.getCodeLength()


    override fun onPasteRequested() {
        bindObservable(twoFactorCodeSubPresenter.validateClipboard().toObservable(), clipboardObserver)
    }

    override fun onSupportRequested() {
        twoFactorCodeSubPresenter.openHelp()
    }

    /**
     * Clears the entered code after any validation or deactivation error.
     */
    private fun onDisableFailure(e: Throwable): Boolean {
        refreshFields()
        return false
    }

    override fun onAttach(output: EnterTwoFactorCodeContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)

        twoFactorDisableObserver = observerFactory.newBuilder<Unit>()
                .addCompleteAction(::openSuccess)
                .withErrorPredicate(::onDisableFailure)
                .build()

        clipboardObserver = observerFactory.newSimpleBuilder<Optional<String>>()
                .addNextAction { it.ifPresent { view.code = it } }
                .build()
    }
}
