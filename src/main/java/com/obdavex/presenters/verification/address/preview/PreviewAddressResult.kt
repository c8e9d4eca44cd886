/*
 * Exit points the preview presenter calls when it leaves the screen.
 */
package com.obdavex.presenters.verification.address.preview

import com.obdavex.model.profile.PersonalInfoComplete

interface PreviewAddressResult {

    fun editAddress()

    fun previewAddress(personalInfo: PersonalInfoComplete)
}
