package com.obdavex.presenters.profile

import com.obdavex.domain.validation.ValidatedField

/**
 * How the edit-profile screen behaves where it is shown: its title, whether saving is on, which
 * fields it asks for, and what it reports when opened.
 */
interface ProfileBehavior {

    val isChanged: Boolean

    val titleRes: Int

    val isSaveEnabled: Boolean

    val isEditable: Boolean

    fun trackScreen()

    val requiredFields: List<ValidatedField>
}
