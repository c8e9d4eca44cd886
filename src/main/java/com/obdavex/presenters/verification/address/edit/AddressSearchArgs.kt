package com.obdavex.presenters.verification.address.edit

import com.mobile.core.common.BaseArgs
import com.obdavex.model.profile.PersonalInfoComplete
import kotlinx.android.parcel.Parcelize

/**
 * Opens the address search of the address edit flow with the personal info entered so far.
 */
@Parcelize
data class AddressSearchArgs(val info: PersonalInfoComplete? = null) : BaseArgs()
