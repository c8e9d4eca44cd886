/*
 * Turns each complete-profile emission into edit actions through the mapper. The explicit type
 * argument widens the mapper's model result to ProfileEditActions.
 */
package com.obdavex.profile.domain

import com.obdavex.model.profile.ProfileEditActions
import io.reactivex.Observable

class ProfileEditActionsRepository(
    private val profileUseCase: ProfileUseCase
) : ProfileEditActionsSource {
    override fun observeEditActions(): Observable<ProfileEditActions> {
        return profileUseCase.observeCompleteProfile().map<ProfileEditActions>(ProfileEditActionsMapper)
    }
}
