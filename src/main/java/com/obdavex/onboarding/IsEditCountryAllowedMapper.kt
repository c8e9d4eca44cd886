/*
 * Reduces personal info to its isEditCountryEnabled action flag, the only field the edit-country
 * stream needs.
 */
package com.obdavex.onboarding

import com.obdavex.model.profile.PersonalInfoComplete
import io.reactivex.functions.Function

internal object IsEditCountryAllowedMapper : Function<PersonalInfoComplete, Boolean> {

    override fun apply(personalInfo: PersonalInfoComplete): Boolean {
        return personalInfo.actions.isEditCountryEnabled
    }
}
