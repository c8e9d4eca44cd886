package com.obdavex.presenters.verification

import com.obdavex.presenters.verification.documenttype.AddressDocumentTypeViewModel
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

    var selectedAddressDocumentTypeVM: AddressDocumentTypeViewModel?

    fun getSourceOfFundsPresenter(): VerificationViewModel
}
