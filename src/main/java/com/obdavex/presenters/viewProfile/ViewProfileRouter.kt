/*
 * Navigation the view-profile screen can ask for: editing, the document screen, phone editing,
 * going back or finishing.
 */
package com.obdavex.presenters.viewProfile

import com.google.i18n.phonenumbers.Phonenumber
import com.obdavex.model.profile.PersonalInfoComplete

interface ViewProfileRouter {

    fun openPersonalInfoEdit(info: PersonalInfoComplete)

    fun openDocumentScreen()

    fun openPhoneEdit(country: String?, phone: Phonenumber.PhoneNumber?)

    fun goBack()

    fun finish()
}
