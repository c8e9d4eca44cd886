package com.obdavex.presenters.viewProfile

import com.google.i18n.phonenumbers.Phonenumber
import com.obdavex.model.profile.PersonalInfoComplete

/**
 * Navigation targets reached from the profile screen.
 */
interface ViewProfileRouter {

    fun openPersonalInfoEdit(info: PersonalInfoComplete)

    fun openDocumentScreen()

    fun openPhoneEdit(dialCode: String, number: Phonenumber.PhoneNumber)

    fun goBack()

    fun close()
}
