/*
 * Groups the actions for personal info, one ActionEntity per field that can be edited or required.
 * Each defaults to a new ActionEntity, and @JvmOverloads lets Java callers rely on those defaults
 * too.
 */
package com.obdavex.storage.room.profile.personalInfo

import com.obdavex.storage.room.actions.ActionEntity

data class PersonalInfoActionsEntity @JvmOverloads constructor(
        var editNameAndDob: ActionEntity = ActionEntity(),
        var editAddress: ActionEntity = ActionEntity(),
        var requiredNationality: ActionEntity = ActionEntity(),
        var requiredPoiDocumentNumber: ActionEntity = ActionEntity(),
        var requiredIdNumber: ActionEntity = ActionEntity(),
        var editCountry: ActionEntity = ActionEntity()
)
