/*
 * Maps global actions to the user's isWaiting flag, which the onboarding flow reads as country
 * blocked.
 */
package com.obdavex.onboarding

import com.obdavex.model.actions.GlobalActions
import io.reactivex.functions.Function

internal object IsWaitingListAvailableMapper : Function<GlobalActions, Boolean> {

    override fun apply(globalActions: GlobalActions): Boolean {
        return globalActions.user.isWaiting
    }
}
