/*
 * Presenter actions the fragment calls; here only opening the FAQ.
 */
package com.obdavex.presenters.verification.poa.upload

import com.obdavex.core.presentation.presenter.Presenter

interface ProofOfAddressUploadPresenterContract : Presenter {
    fun openFaq()
}
