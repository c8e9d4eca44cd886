/*
 * Profile behavior for confirming profile details during verification: the screen is always
 * editable and reported as changed, opening it sends a tracking event, and six fields are listed
 * as required.
 */
package com.obdavex.presenters.verification.presenter

import com.obdavex.R
import com.obdavex.analytics.tracking.VerificationTracker
import com.obdavex.domain.validation.ValidatedField
import com.obdavex.presenters.profile.ProfileBehavior

class ProfileDetailsConfirmation(private val tracker: VerificationTracker) : ProfileBehavior {

    private var submitted: Boolean = false
    override val isChanged = true

    /**
     * Tracks the profile-opened event each time the screen is tracked.
     */
    override fun trackScreen() {
        tracker.trackVerificationCheckProfileOpened()
    }

    override val isEditable = true

    /**
     * A getter rather than a stored value, so it follows submitted at each read and reports false
     * until submitted becomes true.
     */
    override val isSaveEnabled get() = submitted

    override val titleRes = R.string.verification_confirm_profile_details_title

    /**
     * The order of this list is the order of the fields given here.
     */
    override val requiredFields = listOf(
            ValidatedField.FIRST_NAME,
            ValidatedField.LAST_NAME,
            ValidatedField.NATIONALITY,
            ValidatedField.POI_DOCUMENT_NUMBER,
            ValidatedField.DOB,
            ValidatedField.ID_NUMBER
    )
}
