/*
 * Loads the user's personal info and shows its residence address, or opens the address editor when
 * that address is missing or invalid. onAttach must run before onBind, because it builds the
 * observer that onBind subscribes to the profile stream. Each loaded value is stored in a
 * state-saved field. Continuing hands its address to the result listener, and editing starts the
 * address edit flow with the stored info.
 */
package com.obdavex.presenters.checkout.billingAddress.presenter

import com.evernote.android.state.State
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.model.profile.PersonalInfoComplete
import com.obdavex.presenters.verification.address.AddressEditFlowContract
import com.obdavex.profile.domain.ProfileUseCase

class BillingAddressPresenter(
        private val profileUseCase: ProfileUseCase,
        private val flowRouter: AddressEditFlowContract.Router,
        private val result: AddressResultListener) : BasePresenterImpl<BillingAddressContract.View>(), BillingAddressActions {

    /**
     * Saved and restored by the state saver. It also backs the observer's hasData check, which
     * drives progress and error display.
     */
    @State
    var personalInfoComplete: PersonalInfoComplete? = null

    /**
     * Assigned in onAttach. Reading it in onBind before that would throw, because it is lateinit.
     */
    private lateinit var personalInfoObserver: TagObserver<PersonalInfoComplete>

    // region ----------------------------------- Actions ---------------------------------------------------

    override fun onEditAddressClicked() {
        openAddressEditor()
    }

    override fun onContinueClicked() {
        // Throws IllegalStateException when nothing has loaded yet or the loaded info has no
        // residence address.
        result.deliverAddress(personalInfoComplete?.residenceAddress ?: throw IllegalStateException("address have to be here"))
    }

    // endregion

    // region ----------------------------------- Fields ---------------------------------------------------

    private fun onLoadingFinished(personalInfo: PersonalInfoComplete?) {
        personalInfoComplete = personalInfo

        val address = personalInfo?.residenceAddress
        // An invalid address is treated like a missing one and sends the user to the editor.
        if (address == null || !address.isValid) {
            openAddressEditor()
        } else {
            view.showAddress(address)
        }
    }

    // endregion

    // region ----------------------------------- Navigation ---------------------------------------------------

    private fun openAddressEditor() {
        // With no stored info nothing happens, so a null load or an early edit click does not open
        // the editor.
        personalInfoComplete?.let {
            flowRouter.startFlow(true, it, true)
        }
    }

    // endregion

    // region ----------------------------------- Presenter ---------------------------------------------------

    override fun onBind(view: BillingAddressContract.View, restored: Boolean) {
        super.onBind(view, restored)

        val personalInfoStream = profileUseCase.observePersonalInfo()
        bindObservable(personalInfoStream, personalInfoObserver)
    }

    override fun onAttach(view: BillingAddressContract.View, factory: ObserverFactory) {
        super.onAttach(view, factory)

        // Progress shows only while no info is held, and errors are suppressed once some info
        // exists. Both cases are judged by hasData.
        personalInfoObserver = factory.newStreamBuilder<PersonalInfoComplete>(
                progressBehavior = ProgressBehavior.WHILE_EMPTY,
                progressType = ProgressType.SIMPLE,
                hasData = { personalInfoComplete != null },
                defaultErrorBehavior = PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA
        ).addNextAction {
            onLoadingFinished(it)
        }.build()
    }

    // endregion
}
