/*
 * View contract for the address document upload screen, adding a title set from the chosen address
 * document type.
 */
package com.obdavex.presenters.verification.poa.upload

import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.presenters.verification.documenttype.AddressDocumentTypeViewModel

interface ProofOfAddressUploadContract {

    interface View : BaseView {
        fun setTitle(type: AddressDocumentTypeViewModel)
    }
}
