/*
 * Groups seven verification Actions: five document or checklist submissions, the
 * additional-documents submission and the verification lock. It parcels them by delegating to
 * Action's own writer and CREATOR. Each is...Available method returns the isAllowed flag of one
 * action. Writing and reading walk the seven actions in the same declared order, which the Parcel
 * depends on because it stores no field names.
 */
package com.obdavex.model.profile

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.actions.Action

/**
 * Every action defaults to Action.getDefault(), so a bare VerificationActions() is a valid object.
 */
data class VerificationActions(
    var submitPoi: Action = Action.getDefault(),
    var submitPoa: Action = Action.getDefault(),
    var submitSof: Action = Action.getDefault(),
    var submitAdditionalDocs: Action = Action.getDefault(),
    var submitCDDChecklist: Action = Action.getDefault(),
    var submitEDDChecklist: Action = Action.getDefault(),
    var verificationLock: Action = Action.getDefault()
) : Parcelable, VerificationActionsProfile {

    override fun describeContents(): Int = 0

    /**
     * Each Action writes itself directly into this parcel with flags 0, so the parcel holds seven
     * Action records back to back.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.apply {
            submitPoi.writeToParcel(this, 0)
            submitPoa.writeToParcel(this, 0)
            submitSof.writeToParcel(this, 0)
            submitAdditionalDocs.writeToParcel(this, 0)
            submitCDDChecklist.writeToParcel(this, 0)
            submitEDDChecklist.writeToParcel(this, 0)
            verificationLock.writeToParcel(this, 0)
        }
    }

    /**
     * Each of these checks reads one action's isAllowed flag and nothing else.
     */
    fun isSubmitSofAvailable(): Boolean = submitSof.isAllowed

    fun isSubmitPoiAvailable(): Boolean = submitPoi.isAllowed

    fun isSubmitPoaAvailable(): Boolean = submitPoa.isAllowed

    fun isSubmitAdditionalDocsAvailable(): Boolean = submitAdditionalDocs.isAllowed

    fun isSubmitCDDChecklistAvailable(): Boolean = submitCDDChecklist.isAllowed

    fun isSubmitEDDChecklistAvailable(): Boolean = submitEDDChecklist.isAllowed

    fun isVerificationLockAvailable(): Boolean = verificationLock.isAllowed

    companion object CREATOR : Parcelable.Creator<VerificationActions> {
        /**
         * The seven reads fill the constructor parameters by position, so the first record becomes
         * submitPoi and the last becomes verificationLock, matching writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): VerificationActions = with(parcel) {
            VerificationActions(
                    Action.CREATOR.createFromParcel(this),
                    Action.CREATOR.createFromParcel(this),
                    Action.CREATOR.createFromParcel(this),
                    Action.CREATOR.createFromParcel(this),
                    Action.CREATOR.createFromParcel(this),
                    Action.CREATOR.createFromParcel(this),
                    Action.CREATOR.createFromParcel(this)
            )
        }

        override fun newArray(size: Int): Array<VerificationActions?> = arrayOfNulls(size)
    }
}
