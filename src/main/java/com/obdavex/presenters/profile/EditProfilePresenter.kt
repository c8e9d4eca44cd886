package com.obdavex.presenters.profile

/**
 * What the edit-profile screen asks of its presenter.
 */
interface EditProfilePresenter : ProfileActionListener {

    /**
     * Uploads the picked avatar and reloads the profile.
     */
    fun onEditPhone()

    /**
     * Saves the edited fields.
     */
    fun onEditEmail()

    fun onDateClicked()

    /**
     * Leaves the screen without saving.
     */
    fun onPhotoClicked()

    fun setPhoneVerified(verified: Boolean)

    /**
     * True when there are unsaved changes; the unsaved-changes dialog is then shown.
     */
    fun isAddressEditable(): Boolean
}
