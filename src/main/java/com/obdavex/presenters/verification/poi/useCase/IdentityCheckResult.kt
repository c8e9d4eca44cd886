/*
 * Carries the outcome of an identity check flow: the applicant if any, the captures, and the flow
 * steps that ran, and flattens them into a Parcel.
 */
package com.obdavex.presenters.verification.poi.useCase

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.android.sdk.capture.ui.options.FlowStep
import com.ixsafen.android.sdk.capture.upload.Captures
import com.ixsafen.api.client.data.Applicant

data class IdentityCheckResult(val applicant: Applicant?, val captures: Captures,
        val flowSteps: List<FlowStep>) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields go out in a fixed order of applicant, captures, step count, then each step, and
        // createFromParcel reads them back in that same order; changing one side alone corrupts
        // every later field.
        parcel.writeSerializable(applicant)
        parcel.writeSerializable(captures)
        parcel.writeInt(flowSteps.size)
        for (step in flowSteps) {
            parcel.writeSerializable(step)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IdentityCheckResult> = object : Parcelable.Creator<IdentityCheckResult> {
            override fun createFromParcel(parcel: Parcel): IdentityCheckResult {
                return IdentityCheckResult(
                        applicant = parcel.readSerializable() as Applicant?,
                        captures = parcel.readSerializable() as Captures,
                        flowSteps = List(parcel.readInt()) {
                            parcel.readSerializable() as FlowStep
                        }
                )
            }

            override fun newArray(size: Int): Array<IdentityCheckResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
