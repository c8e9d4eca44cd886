/*
 * Describes a verification result: profile and verification statuses, allowed actions, fraud type
 * and warning, all as a KParcelable.
 */
package com.obdavex.model.profile

import obdavex.android.os.KParcelable

interface VerificationInfo : KParcelable {
    val profileStatus: ProfileStatus

    val verificationStatus: VerificationStatus

    val actions: VerificationActions

    fun getFraudType(): FraudType

    fun getVerificationWarning(): VerificationWarning
}
