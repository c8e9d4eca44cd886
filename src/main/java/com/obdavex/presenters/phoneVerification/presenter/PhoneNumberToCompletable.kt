/*
 * Maps each PhoneNumber to the Completable that presenter.useCase.requestCode returns for it,
 * typed as an Rx CompletableSource so Rx operators can take it.
 */
package com.obdavex.presenters.phoneVerification.presenter

import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class PhoneNumberToCompletable(private val presenter: PhoneVerificationPresenter) :
  Function<PhoneNumber, CompletableSource> {

  override fun apply(it: PhoneNumber): Completable = presenter.useCase.requestCode(it)

}
