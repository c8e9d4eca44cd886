/*
 * Maps validated InputData to the recovery-email request: RxJava's flatMapCompletable calls apply
 * with each validated value, and the presenter's use case returns the Completable that sends the
 * email.
 */
package com.obdavex.presenters.authRecovery.screens.forgotPassword

import com.obdavex.core.components.crypt.CryptionException
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class EmailRecoveryMapper(private val presenter: ForgotPasswordPresenter)
    : Function<ForgotPasswordPresenter.InputData, CompletableSource> {

    @Throws(CryptionException::class)
    override fun apply(inputData: ForgotPasswordPresenter.InputData): Completable =
            presenter.authRecoveryUseCase.sendRecoveryEmail(inputData.email)
}
