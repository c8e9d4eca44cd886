/*
 * Wires the activity-level objects of the transfer flow. Transfer arguments are read from the
 * activity, the flow presenter is bound to the activity, and the activity and verification
 * provider are exposed under their base types.
 */
package com.obdavex.presenters.cryptoTransfer

import com.obdavex.BaseActivity
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.cryptobackInfo.CryptobackInfoPresenterContract
import com.obdavex.presenters.verification.flow.VerificationInfoProvider
import com.obdavex.utils.view.getActivityArgsOrThrow

class CryptoTransferModule {

    fun provideTransferArgs(baseActivity: BaseActivity): CryptoTransferArgs {
        // This uses the OrThrow accessor, so the activity must be started with CryptoTransferArgs.
        // Objects built from these args, such as the scanner and the verification provider, depend
        // on this method.
        return baseActivity.getActivityArgsOrThrow()
    }

    fun bindFlowPresenter(
            presenter: CryptoTransferFlowPresenter,
            binder: PresenterBindingFactory,
            view: BaseActivity
    ): CryptobackInfoPresenterContract {
        binder.bindPresenter(view, presenter)
        return presenter
    }

    fun provideBaseActivity(activity: CryptoTransferActivity): BaseActivity {
        return activity
    }

    fun provideVerificationProvider(provider: TransferVerificationProvider): VerificationInfoProvider {
        return provider
    }
}
