/*
 * Contract for a stream of edit permissions for the current profile.
 */
package com.obdavex.profile.domain

import com.obdavex.model.profile.ProfileEditActions
import io.reactivex.Observable

interface ProfileEditActionsSource {
    fun observeEditActions(): Observable<ProfileEditActions>
}
