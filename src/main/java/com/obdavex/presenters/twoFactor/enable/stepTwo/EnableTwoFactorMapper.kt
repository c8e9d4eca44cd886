/*
 * Maps the validated code string to the repository's activate Completable, so a submit turns into
 * the enable request.
 */
package com.obdavex.presenters.twoFactor.enable.stepTwo

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class EnableTwoFactorMapper(private val presenter: TwoFactorEnableSecondStepPresenterImpl) : Function<String, CompletableSource> {

    override fun apply(it: String): Completable {
        return presenter.useCase.activate(it)
    }

}
