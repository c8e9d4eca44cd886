/*
 * Maps each code string to the Completable from presenter.useCase.verifyCode, typed as an Rx
 * CompletableSource.
 */
package com.obdavex.presenters.phoneVerification.presenter

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class StringToCompletable(private val presenter: PhoneVerificationPresenter) : Function<String, CompletableSource> {

  override fun apply(it: String): Completable {
    return presenter.useCase.verifyCode(it)
  }

}
