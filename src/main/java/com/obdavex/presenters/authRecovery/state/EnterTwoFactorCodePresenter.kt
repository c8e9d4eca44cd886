package com.obdavex.presenters.authRecovery.state

import app.common.util.optional.b_2
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.presenters.twoFactor.common.EnterTwoFactorCodeContract
import com.obdavex.presenters.twoFactor.common.TwoFactorCodePresenter
import com.obdavex.presenters.twoFactor.common.TwoFactorCodeSubPresenter
import com.obdavex.presenters.twoFactor.common.TwoFactorCodeVerifier

class EnterTwoFactorCodePresenter(private val twoFactorCodeSubPresenter: TwoFactorCodeSubPresenter,
                                  private val result: TwoFactorCodeVerifier)
    : BasePresenterImpl<EnterTwoFactorCodeContract.View>(), TwoFactorCodePresenter {

    /**
     * Both observers are lateinit and built in onAttach, so submit and paste must only be
     * requested after the view is attached.
     */
    private lateinit var clipboardObserver: TagObserver<b_2<String>>
    private lateinit var changeCodeObserver: TagObserver<Boolean>

    override fun onResendRequested() {
        twoFactorCodeSubPresenter.closeScreen()
    }

    override fun getCodeLength() = twoFactorCodeSubPresenter.codeLength

    override fun onSubmitRequested() {
        // The code is read from the view at submit time; the result goes to changeCodeObserver,
        // which only reacts to errors.
        val observable = result.verifyCode(view.code)
        bindObservable(observable, changeCodeObserver)
    }

    override fun onPasteRequested() {
        val observable = twoFactorCodeSubPresenter.validateClipboard()
        bindObservable(observable, clipboardObserver)
    }

    override fun onSupportRequested() {
        twoFactorCodeSubPresenter.openHelp()
    }

    override fun onAttach(output: EnterTwoFactorCodeContract.View, observerFactory: ObserverFactory) {
        // Base attach runs first, before the observers are built from the same factory.
        super.onAttach(output, observerFactory)
        clipboardObserver = observerFactory.newBuilder<b_2<String>>().apply {
            onSuccess(ActionListener(this@EnterTwoFactorCodePresenter))
        }.build()
        changeCodeObserver = observerFactory.newStreamBuilder<Boolean>().apply {
            onError(DeviceModule(this@EnterTwoFactorCodePresenter))
        }.build()
    }
}
