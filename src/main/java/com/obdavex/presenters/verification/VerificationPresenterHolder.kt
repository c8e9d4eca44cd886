package com.obdavex.presenters.verification

import com.obdavex.presenters.verification.documenttype.AddressDocumentType2
import com.obdavex.presenters.verification.poi.presenter.IdentityDocumentType
import com.obdavex.presenters.verification.presenter.VerificationStep
import com.obdavex.presenters.verification.presenter.VerificationViewModel

/**
 * The flow's shared state that the verification steps read: the loaded view model and the
 * document types picked so far.
 */
interface VerificationPresenterHolder {

    val previousStep: VerificationStep?

    var selectedIdentityDocumentTypeVM: IdentityDocumentType?

    var selectedAddressDocumentTypeVM: AddressDocumentType2?

    fun getSourceOfFundsPresenter(): VerificationViewModel
}
