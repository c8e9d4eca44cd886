/*
 * Fixed ProfileBehavior settings. Nothing in this class sets visible or editing, so isChanged and
 * isEditable stay false. Save stays enabled, titleRes is -1, and trackScreen does nothing.
 */
package com.obdavex.presenters.profile.presenter

import com.obdavex.domain.validation.ValidatedField
import com.obdavex.presenters.profile.ProfileBehavior

class ProfileScreenBehavior : ProfileBehavior {

    private var visible = false
    private var editing = false
    private val enabled = true
    private val stepIndex = -1

    override val isChanged: Boolean
        get() = visible

    override val titleRes: Int
        get() = stepIndex

    override val isSaveEnabled: Boolean
        get() = enabled

    override val isEditable: Boolean
        get() = editing

    override fun trackScreen() {}

    /**
     * Eight fields. In the presenter, these fields take freshly loaded values when a save is
     * merged, and they control which inputs are shown.
     */
    override val requiredFields: List<ValidatedField> = listOf(
        ValidatedField.NICKNAME,
        ValidatedField.FIRST_NAME,
        ValidatedField.LAST_NAME,
        ValidatedField.NATIONALITY,
        ValidatedField.POI_DOCUMENT_NUMBER,
        ValidatedField.DOB,
        ValidatedField.ID_NUMBER,
        ValidatedField.VERIFICATION_STATUS)

}
