/*
 * Writes the presenter's @State fields into a Bundle and reads them back under fixed string keys,
 * after the base class has saved or restored its own state. The stored stepId is what onAttach
 * later uses to find the current step again. Keys written in save must match the ones read in
 * restore, or the value is lost.
 */
package com.obdavex.presenters.verification.presenter

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.obdavex.core.presentation.presenter.`BasePresenterImpl$$StateSaver`
import com.obdavex.presenters.verification.address.documenttype.AddressDocumentType
import com.obdavex.presenters.verification.poi.presenter.IdentityDocumentType
import java.util.HashMap

open class `VerificationFlowPresenter$$StateSaver`<T : VerificationFlowPresenter>
    : `BasePresenterImpl$$StateSaver`<T>() {

    companion object {
        /**
         * No custom bundlers are registered, so the helper's standard Bundle put and get calls
         * handle every field.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("com.obdavex.presenters.verification.presenter.VerificationFlowPresenter\$\$StateSaver", BUNDLERS)
    }

    override fun restore(presenter: T, savedState: Bundle) {
        super.restore(presenter, savedState)
        // Each value is cast back to its field type; a stored value of another type fails with
        // ClassCastException.
        presenter.selectedAddressDocumentTypeVM = HELPER.getSerializable(savedState, "SelectedAddressDocumentTypeVM") as AddressDocumentType?
        presenter.selectedIdentityDocumentTypeVM = HELPER.getSerializable(savedState, "SelectedIdentityDocumentTypeVM") as IdentityDocumentType?
        presenter.stepId = HELPER.getString(savedState, "StepId")
        presenter.viewModel = HELPER.getParcelable(savedState, "ViewModel") as VerificationViewModel?
    }

    /**
     * The document types must be Serializable and the model Parcelable to be stored.
     */
    override fun save(presenter: T, toSave: Bundle) {
        super.save(presenter, toSave)
        HELPER.putSerializable(toSave, "SelectedAddressDocumentTypeVM", presenter.selectedAddressDocumentTypeVM)
        HELPER.putSerializable(toSave, "SelectedIdentityDocumentTypeVM", presenter.selectedIdentityDocumentTypeVM)
        HELPER.putString(toSave, "StepId", presenter.stepId)
        HELPER.putParcelable(toSave, "ViewModel", presenter.viewModel)
    }
}
