/*
 * Maps each ExtendedVerificationInfo to exactly one VerificationState item. Both warning levels
 * are computed up front for every input, even when the chosen branch ignores them. An
 * ADDRESS_DRAFT profile status wins over everything. Next, a disabled identity hides the item
 * unless the status is FRAUD. Otherwise the verification status picks the item, and the warnings
 * refine only the VERIFIED and ADDITIONAL_DOCUMENTS_REQUIRED cases.
 */
package com.obdavex.presenters.settings.general.presenter

import com.obdavex.account.factory.SofWarningLevel
import com.obdavex.account.factory.VerificationBlockState
import com.obdavex.model.profile.ExtendedVerificationInfo
import com.obdavex.model.profile.ProfileStatus
import com.obdavex.model.profile.VerificationStatus
import com.obdavex.presenters.settings.general.view.AccountBlockedItem
import com.obdavex.presenters.settings.general.view.AdditionalDocumentsRequiredItem
import com.obdavex.presenters.settings.general.view.AttemptsExceededItem
import com.obdavex.presenters.settings.general.view.HiddenItem
import com.obdavex.presenters.settings.general.view.ProofOfAddressRequired
import com.obdavex.presenters.settings.general.view.ReVerificationRequired
import com.obdavex.presenters.settings.general.view.SourceOfFundsRequired
import com.obdavex.presenters.settings.general.view.Unverified
import com.obdavex.presenters.settings.general.view.VerificationCompleted
import com.obdavex.presenters.settings.general.view.VerificationInProgress
import com.obdavex.presenters.settings.general.view.VerificationState
import io.reactivex.functions.Function

internal class VerificationViewMapper(
    val provider: SettingsStateProvider
) : Function<ExtendedVerificationInfo, VerificationState> {
    override fun apply(verification: ExtendedVerificationInfo): VerificationState {
        val sofWarningLevel = provider.sourceOfFundsWarningUseCase.sourceOfFundsWarning(verification)
        val blockState = provider.poaWarningUseCase.proofOfAddressWarning(verification)

        return when {
            verification.profileStatus === ProfileStatus.ADDRESS_DRAFT -> Unverified()
            // FRAUD is exempt, so a fraud account with identity disabled still reaches
            // AccountBlockedItem below.
            !verification.isIdentityEnabled() && verification.verificationStatus != VerificationStatus.FRAUD -> HiddenItem()
            else -> when(verification.verificationStatus) {
                VerificationStatus.UNVERIFIED -> Unverified()
                VerificationStatus.ADDRESS_UNVERIFIED -> ProofOfAddressRequired()
                VerificationStatus.PENDING -> VerificationInProgress()
                VerificationStatus.VERIFIED -> when {
                    // The proof-of-address block is checked first, so VERIFIED with both a block
                    // state other than NONE and a source-of-funds warning yields
                    // ProofOfAddressRequired.
                    blockState !== VerificationBlockState.NONE -> ProofOfAddressRequired()
                    sofWarningLevel !== SofWarningLevel.NONE -> SourceOfFundsRequired()
                    else -> VerificationCompleted()
                }
                VerificationStatus.ADDITIONAL_DOCUMENTS_REQUIRED -> when {
                    // Both conditions are needed: a warning with canSendDocuments() true still
                    // gives AdditionalDocumentsRequiredItem.
                    sofWarningLevel !== SofWarningLevel.NONE && !verification.canSendDocuments() -> SourceOfFundsRequired()
                    else -> AdditionalDocumentsRequiredItem()
                }
                VerificationStatus.ADDITIONAL_INFO_REQUIRED -> AdditionalDocumentsRequiredItem()
                VerificationStatus.VERIFICATION_ATTEMPTS_EXCEEDED -> AttemptsExceededItem()
                VerificationStatus.PFRAUD -> ReVerificationRequired()
                VerificationStatus.FRAUD -> AccountBlockedItem()
                VerificationStatus.UNKNOWN -> HiddenItem()
            }
        }
    }

}
