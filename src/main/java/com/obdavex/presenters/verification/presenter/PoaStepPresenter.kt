/*
 * Proof-of-address step. Execute shows the identity document type list. Its child step is the
 * address completion step, and it is available only when the base check passes and the identity
 * document step is available.
 */
package com.obdavex.presenters.verification.presenter

import com.obdavex.presenters.verification.poi.IdentityDocumentTypeView
import dagger.Lazy

class PoaStepPresenter(
        dependencies: PresenterDependencies,
        private val poiDocLazy: Lazy<PoiDocumentPresenter>,
        private val poaOnboarding: ProofOfAddressCompletionStep,
        private val identityVerificationPresenter: IdentityDocumentTypeView
) : VerificationStep(dependencies), Applicable {

    override val childStep: VerificationStep get() = poaOnboarding

    override val isAvailable: Boolean get() {
        super.isAvailable || return false

        // The Lazy presenter is fetched only after the base check has passed, so a failing base
        // check never resolves it.
        return poiDocLazy.get().run {
            isAvailable
        }
    }

    override fun execute() {
        super.execute()

        identityVerificationPresenter.showDocumentTypes()
    }
}
