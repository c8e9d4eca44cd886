/*
 * Presenter that loads the user's personal info, shows its residence address and sends confirm or
 * edit taps to PreviewAddressResult. onAttach must run before onBind, because onBind hands the
 * profile stream to the observer that onAttach builds. Each emitted profile is mapped to its
 * personal info and stored in personalInfo, which @State keeps across saved state. It is then
 * either shown or, when it has no residence address, passed straight to previewAddress.
 */
package com.obdavex.presenters.verification.address.preview

import com.evernote.android.state.State
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.model.profile.PersonalInfoComplete
import com.obdavex.profile.domain.ProfileUseCase

class PreviewAddressPresenter(private val result: PreviewAddressResult,
                              private val profileUseCase: ProfileUseCase)
    : BasePresenterImpl<PreviewAddressContract.View>(), PreviewAddressActions {

    @State
    var personalInfo: PersonalInfoComplete? = null

    private lateinit var personalInfoObserver: TagObserver<PersonalInfoComplete>

    /**
     * With a valid saved address, confirm leads to editAddress; otherwise previewAddress gets the
     * info, and requireNotNull throws if no profile has arrived yet.
     */
    override fun onConfirm() {
        val pi = personalInfo
        if (pi?.residenceAddress?.isValid == true) {
            result.editAddress()
            return
        }
        result.previewAddress(requireNotNull(personalInfo))
    }

    override fun onEdit() {
        result.previewAddress(requireNotNull(personalInfo))
    }

    override fun onAttach(output: PreviewAddressContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)
        // Progress blocks only while no info is held, and errors are suppressed once data exists,
        // because hasData checks the stored field rather than the stream.
        personalInfoObserver = observerFactory.newStreamBuilder<PersonalInfoComplete>(
                progressBehavior = ProgressBehavior.WHILE_EMPTY,
                progressType = ProgressType.BLOCKING,
                hasData = { personalInfo != null },
                defaultErrorBehavior = PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA)
                .addNextAction {
                    personalInfo = it
                    it.residenceAddress?.let {
                        view.showAddress(it)
                    } ?: result.previewAddress(it)
                }.build()
    }

    override fun onBind(view: PreviewAddressContract.View, firstTime: Boolean) {
        super.onBind(view, firstTime)
        val personalInfoStream = profileUseCase.observeCompleteProfile().map(CompleteProfileToPersonalInfo)
        bindObservable(personalInfoStream, personalInfoObserver)
    }
}
