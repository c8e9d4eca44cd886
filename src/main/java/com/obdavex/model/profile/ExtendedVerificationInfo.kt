/*
 * Wraps a profile's verification info together with two action sets and answers which verification
 * steps the user may take. The VerificationInfo interface is delegated to the wrapped object, and
 * its status, actions, fraud and warning members are also forwarded explicitly. Each can method
 * reads one flag from the verification info's actions, while the is methods read the verification
 * or personal-info action sets. The object is parcelled by writing its three parts in order and
 * reading them back in that same order through the Parcel constructor. Equality and hashing use
 * the same three parts.
 */
package com.obdavex.model.profile

import android.os.Parcel
import android.os.Parcelable

import obdavex.android.os.KParcelable
import obdavex.android.os.writeParcelable

class ExtendedVerificationInfo(
        private val verificationInfo: VerificationInfo,
        private val verificationActions: com.obdavex.model.actions.VerificationActions,
        private val personalInfoActions: PersonalInfoActions
) : VerificationInfo by verificationInfo, KParcelable, VerificationActionsProfile {
    /**
     * Read once when the object is built; the can checks use this captured value rather than the
     * forwarding actions getter below.
     */
    private val infoActions = verificationInfo.actions

    /**
     * Computed once at construction and not refreshed later; it is true only if the identity
     * action is allowed and at least one of four submit checks is available.
     */
    val eligible = isIdentityEnabled() &&
            (canVerifyAddress() || canUploadSelfie() || canVerifyIdentity() || canSendDocuments())

    /**
     * Builds the object from a complete profile, taking its verification info and the actions
     * attached to its personal info.
     */
    constructor(profile: CompleteProfile, actions: com.obdavex.model.actions.VerificationActions) : this(
            profile.verificationInfo, actions, profile.personalInfo.actions
    )

    /**
     * Reads the three parts in the order writeToParcel writes them; each !! throws if a part comes
     * back null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readParcelable<VerificationInfo>(VerificationInfo::class.java.classLoader)!!,
            parcel.readParcelable<com.obdavex.model.actions.VerificationActions>(
                    com.obdavex.model.actions.VerificationActions::class.java.classLoader)!!,
            parcel.readParcelable<PersonalInfoActions>(PersonalInfoActions::class.java.classLoader)!!
    )

    override val verificationStatus get() = verificationInfo.verificationStatus
    override val profileStatus get() = verificationInfo.profileStatus
    override val actions get() = verificationInfo.actions
    override fun getFraudType() = verificationInfo.getFraudType()
    override fun getVerificationWarning() = verificationInfo.getVerificationWarning()

    fun isPersonalInfoEnabled(): Boolean {
        return personalInfoActions.editAddress.isAllowed
    }

    fun isPersonalDocumentsEnabled(): Boolean {
        return personalInfoActions.editNameAndDob.isAllowed
    }

    fun isVerificationEnabled(): Boolean {
        return verificationActions.isIxsafenVideoComplete
    }

    fun isIdentityEnabled(): Boolean {
        return verificationActions.status.isAllowed
    }

    fun canSubmitVerification(): Boolean {
        return infoActions.isSubmitCDDChecklistAvailable()
    }

    fun canRetryVerification(): Boolean {
        return infoActions.isSubmitEDDChecklistAvailable()
    }

    fun canSendDocuments(): Boolean {
        return infoActions.isSubmitAdditionalDocsAvailable()
    }

    fun canUploadSelfie(): Boolean {
        return infoActions.isSubmitPoaAvailable()
    }

    fun canVerifyAddress(): Boolean {
        return infoActions.isSubmitPoiAvailable()
    }

    fun canVerifyIdentity(): Boolean {
        return infoActions.isSubmitSofAvailable()
    }

    fun canVerifyPhone(): Boolean {
        return infoActions.isVerificationLockAvailable()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(verificationInfo)
        dest.writeParcelable(verificationActions)
        dest.writeParcelable(personalInfoActions)
    }

    override fun describeContents() = verificationInfo.describeContents()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExtendedVerificationInfo) return false

        if (verificationInfo != other.verificationInfo) return false
        if (verificationActions != other.verificationActions) return false
        if (personalInfoActions != other.personalInfoActions) return false

        return true
    }

    /**
     * Combines the three parts with the usual 31 multiplier, so hashes agree whenever equals does;
     * for example, part hashes 1, 2 and 3 give (31*1+2)*31+3 = 1026.
     */
    override fun hashCode(): Int {
        var result = verificationInfo.hashCode()
        result = 31 * result + verificationActions.hashCode()
        result = 31 * result + personalInfoActions.hashCode()
        return result
    }

    override fun toString(): String {
        return "ExtendedVerificationInfo(" +
                "verificationInfo=$verificationInfo, " +
                "verificationActions=$verificationActions, " +
                "personalInfoActions=$personalInfoActions)"
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ExtendedVerificationInfo> = object : Parcelable.Creator<ExtendedVerificationInfo> {
            override fun createFromParcel(source: Parcel) = ExtendedVerificationInfo(source)

            override fun newArray(size: Int): Array<ExtendedVerificationInfo?> {
                return arrayOfNulls(size)
            }

        }

    }

}
