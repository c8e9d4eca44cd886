/*
 * Parcelable snapshot of a profile, its extended verification info, address and identity document
 * types, proof-of-identity document status and a verification-required flag, with query methods
 * over them. Most queries forward to ExtendedVerificationInfo, and the proof-of-identity ones read
 * docsStatus or verificationStatus. Equality, hashing and text output cover all six constructor
 * values, and writeToParcel and CREATOR share one field order.
 */
package com.obdavex.presenters.verification.presenter

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.identityCheck.IdentityCheckPoiDocsStatus
import com.obdavex.model.identityCheck.PoiDocsStatus
import com.obdavex.model.profile.CompleteProfile
import com.obdavex.model.profile.ExtendedVerificationInfo
import com.obdavex.model.profile.PersonalInfoComplete
import com.obdavex.model.profile.VerificationStatus
import com.obdavex.model.profile.VerificationWarning
import com.obdavex.presenters.verification.documenttype.AddressDocumentTypeViewModel
import com.obdavex.presenters.verification.poi.presenter.IdentityDocumentType

class VerificationViewModel(
    private val profile: CompleteProfile,
    val verificationInfo: ExtendedVerificationInfo,
    val addressTypes: List<AddressDocumentTypeViewModel>,
    val identityDocumentTypes: List<IdentityDocumentType>,
    private val docsStatus: IdentityCheckPoiDocsStatus,
    private val isVerificationRequired: Boolean
) : Parcelable {

    val personalInfo: PersonalInfoComplete
        get() = profile.personalInfo

    /**
     * Read through ExtendedVerificationInfo, so isPoiPending and isPoiVerified follow
     * verificationInfo, not docsStatus.
     */
    val verificationStatus: VerificationStatus
        get() = verificationInfo.verificationStatus

    fun isPersonalDocumentsEnabled() = verificationInfo.isPersonalDocumentsEnabled()

    fun isEligible() = verificationInfo.eligible

    /**
     * True for any warning other than NONE.
     */
    fun hasVerificationWarning(): Boolean = verificationInfo.getVerificationWarning() != VerificationWarning.NONE

    fun canSubmitVerification() = verificationInfo.canSubmitVerification()

    fun canRetryVerification() = verificationInfo.canRetryVerification()

    fun isVerificationEnabled() = verificationInfo.isVerificationEnabled()

    fun isIdentityEnabled() = verificationInfo.isIdentityEnabled()

    fun canSendDocuments() = verificationInfo.canSendDocuments()

    fun isPersonalInfoEnabled() = verificationInfo.isPersonalInfoEnabled()

    fun canUploadSelfie() = verificationInfo.canUploadSelfie()

    fun canVerifyAddress() = verificationInfo.canVerifyAddress()

    fun canVerifyIdentity() = verificationInfo.canVerifyIdentity()

    /**
     * Only the UPLOADED status counts; any other docsStatus value gives false.
     */
    fun isPoiDocsUploaded() = docsStatus.status == PoiDocsStatus.UPLOADED

    fun isPoiPending() = verificationStatus == VerificationStatus.PENDING

    fun isPoiVerified() = verificationStatus == VerificationStatus.VERIFIED

    fun isVerificationRequired() = isVerificationRequired

    override fun describeContents() = 0

    /**
     * Compares all six constructor values. Identical references return true at once, and anything
     * that is not a VerificationViewModel gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerificationViewModel) return false

        return profile == other.profile
                && this.verificationInfo == other.verificationInfo
                && addressTypes == other.addressTypes
                && identityDocumentTypes == other.identityDocumentTypes
                && docsStatus == other.docsStatus
                && isVerificationRequired == other.isVerificationRequired
    }

    /**
     * Uses the same six fields as equals, so equal models hash alike, and the flag adds 1 or 0.
     * Example: with every earlier hash 0 and the flag true, the result is 1.
     */
    override fun hashCode(): Int {
        var result = profile.hashCode()
        result = 31 * result + verificationInfo.hashCode()
        result = 31 * result + addressTypes.hashCode()
        result = 31 * result + identityDocumentTypes.hashCode()
        result = 31 * result + docsStatus.hashCode()
        result = 31 * result + (if (isVerificationRequired) 1 else 0)
        return result
    }

    /**
     * Labels the output ViewModel rather than the class name and prints every field, including the
     * full profile.
     */
    override fun toString(): String {
        return "ViewModel(profile=$profile, verificationInfo=$verificationInfo, " +
                "addressTypes=$addressTypes, identityDocumentTypes=$identityDocumentTypes, " +
                "docsStatus=$docsStatus, isVerificationRequired=$isVerificationRequired)"
    }

    /**
     * Field order here must match createFromParcel exactly. Each list is written as its size, then
     * one name per element; for example, two address types write 2 followed by two strings.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(profile, flags)
        dest.writeParcelable(verificationInfo, flags)

        dest.writeInt(addressTypes.size)
        addressTypes.forEach { dest.writeString(it.name) }

        dest.writeInt(identityDocumentTypes.size)
        identityDocumentTypes.forEach { dest.writeString(it.name) }

        dest.writeParcelable(docsStatus, flags)
        // The boolean is encoded as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (isVerificationRequired) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VerificationViewModel> {
            // Reads values back in writeToParcel's order. List names go through valueOf, so a name
            // that matches no entry makes valueOf throw.
            override fun createFromParcel(source: Parcel): VerificationViewModel =
                VerificationViewModel(
                    source.readParcelable(VerificationViewModel::class.java.classLoader),
                    source.readParcelable(VerificationViewModel::class.java.classLoader),
                    List(source.readInt()) { AddressDocumentTypeViewModel.valueOf(source.readString()) },
                    List(source.readInt()) { IdentityDocumentType.valueOf(source.readString()) },
                    source.readParcelable(VerificationViewModel::class.java.classLoader),
                    source.readInt() != 0
                )

            // Standard Parcelable array factory; returns an array of nulls of the requested size.
            override fun newArray(size: Int): Array<VerificationViewModel?> = arrayOfNulls(size)
        }
    }
}
