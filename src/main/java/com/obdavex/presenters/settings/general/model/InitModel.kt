/*
 * Holds one snapshot of what the settings screen renders: the available and chosen currencies, the
 * verification row state and the permitted global actions. It is Parcelable so the presenter can
 * keep it in saved state, and data class equality lets the stream drop identical snapshots.
 */
package com.obdavex.presenters.settings.general.model

import android.os.Parcelable
import com.obdavex.model.actions.GlobalActions
import com.obdavex.model.currency.Currency
import com.obdavex.presenters.settings.general.view.HiddenItem
import com.obdavex.presenters.settings.general.view.Unverified
import com.obdavex.presenters.settings.general.view.VerificationState
import kotlinx.android.parcel.Parcelize

@Parcelize
data class InitModel(
    val currencies: Set<Currency>,
    val defaultCurrency: Currency?,
    val verificationState: VerificationState,
    val globalActions: GlobalActions) : Parcelable {
    fun tempUnverified(): Boolean {
        val linkAction = globalActions.externalCards.addCard
        val verificationAction = globalActions.verification.status
        // Linking is possible directly, or after verification when verification can be started
        return linkAction.isAllowed || linkAction.requiresVerification && verificationAction.isAllowed
    }

    /**
     * Any state other than HiddenItem means the screen shows a verification action.
     */
    val isActionRequired
        get() = verificationState !is HiddenItem

    val isUnverified
        get() = verificationState is Unverified
}
